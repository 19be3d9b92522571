/*
 * Runs a product search limited to one sub-aggregation of a query and keeps only the first
 * product. A failed search passes through unchanged. An empty product list becomes a failure
 * instead of an uncaught exception.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import eu.welsalor.mobile.utils.result.getOrThrow

/**
 * For subaggregation queries, fetches the first product from the list
 * and returns it.
 */
class GetSingleProductFromSubAggregation(
    private val repository: ProductDataSource
) {

    suspend operator fun invoke(searchProductsQuery: SearchProductsQuery): Result<ListProduct> {
        // The sub-aggregation id and type come from the query, and no extra filters are applied.
        val aggregateProduct: Result<ProductAggregation> = repository.searchProducts(
            query = searchProductsQuery.query,
            filter = ProductDataSource.SearchProductsFilter(
                subAggregationId = searchProductsQuery.subAggregationId,
                type = searchProductsQuery.subAggregationType,
                filters = null
            )
        )

        val mappedResult: Result<ListProduct> = if (aggregateProduct.isSuccess) {
            try {
                // take(1).first() throws when the product list is empty, and the catch below turns
                // that into a failure result.
                Result(aggregateProduct.getOrThrow().products.take(1).first())
            } catch (e: Throwable) {
                Result(failure(e))
            }
        } else {
            Result(aggregateProduct.value)
        }
        return mappedResult
    }
}
