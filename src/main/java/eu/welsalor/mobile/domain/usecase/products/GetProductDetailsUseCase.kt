/*
 * Loads full details for a product id by delegating to the data source, which returns the
 * ProductResult unchanged.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductResult

class GetProductDetailsUseCase(
    private val repository: ProductDataSource,
) {
    suspend operator fun invoke(productId: ProductId): ProductResult = repository.getProductDetails(productId)
}
