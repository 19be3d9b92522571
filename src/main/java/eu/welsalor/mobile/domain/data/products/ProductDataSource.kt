/*
 * Product queries: a category's full or paged listing, free-text search, lookup by code, id or
 * part number, and a product's sizes. Both category reads take a sorting value and a redirectCount
 * that defaults to 0. Search defaults to page 1 with 20 items and no sorting or filter. Code
 * lookup returns an Either with SearchError, detail lookup a ProductResult, and every other call a
 * Result.
 */
package eu.welsalor.mobile.domain.data.products

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.AvailableSize
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.model.products.ProductsWithPage
import eu.welsalor.mobile.domain.model.products.SearchError
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

interface ProductDataSource {

    /**
     * Narrows a search to one aggregation type, optionally with a sub-aggregation id and filters.
     */
    data class SearchProductsFilter(
        val subAggregationId: String?,
        val type: AggregationType,
        val filters: Filters?
    )

    suspend fun getAllProducts(
        categoryId: Long, sortingValue: SortingValue = SortingValue.Local.Default, redirectCount: Int = 0
    ): Result<List<ListProduct>>

    suspend fun getPaginatedProducts(
        categoryId: Long, page: Int, filters: Filters?, sortingValue: SortingValue?, redirectCount: Int = 0
    ): Result<ProductsWithPage>

    suspend fun getProductsByCode(productCode: String): Either<List<Product>, SearchError>
    suspend fun searchProducts(
        query: String,
        page: Int = 1,
        pageSize: Int = 20,
        sortingValue: SortingValue? = null,
        filter: SearchProductsFilter? = null
    ): Result<ProductAggregation>

    suspend fun getProductDetails(productId: ProductId): ProductResult

    suspend fun getProduct(partNumber: PartNumber): Result<Product>

    suspend fun getProductVariants(productId: ProductId): Result<List<AvailableSize>>

    /**
     * Fetches list-form products for several part numbers in one call.
     */
    suspend fun getListProductsByPartNumbers(partNumbers: List<PartNumber>): Result<List<ListProduct>>
}
