/*
 * Searches products for typed text and tracks every query before any lookup. A 13-character
 * numeric query is treated as a part number. The product found is then searched again by its
 * display name, so the result is still an aggregation.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.tracking.SearchQueryTracker
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.throwOnFailure
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.string.isNumeric

class SearchProducts(
    private var productRepository: ProductDataSource,
    private val trackSearchQueryTyped: SearchQueryTracker
) {
    suspend operator fun invoke(query: String): Result<ProductAggregation> {
        trackSearchQueryTyped.trackQuery(query)
        // A 13-character query passing the check is looked up as a part number first
        return if (query.length != 13 || !query.isNumeric()) {
            // Any other query, such as one of 12 characters or one failing isNumeric, is searched
            // as typed.
            productRepository.searchProducts(query = query)
        } else {
            val product: Result<Product> = productRepository.getProduct(PartNumber(query))
            if (product.isSuccess) {
                product.throwOnFailure()
                productRepository.searchProducts(query = product.getOrThrow().displayName)
            } else {
                // If the part-number lookup fails, that failed result is returned as is under the
                // aggregation type, and no text search runs.
                @Suppress("UNCHECKED_CAST")
                (product as Result<ProductAggregation>)
            }
        }
    }
}
