/*
 * Returns the available sizes for a product id. They are fetched as product variants from the data
 * source and passed through unchanged.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.AvailableSize
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.utils.result.Result

class GetProductUseCase(
    private val productRepository: ProductDataSource,
) {
    suspend operator fun invoke(productId: ProductId): Result<List<AvailableSize>> {
        return productRepository.getProductVariants(productId)
    }
}
