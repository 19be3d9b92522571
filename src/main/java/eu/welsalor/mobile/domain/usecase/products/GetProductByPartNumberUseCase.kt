/*
 * Fetches a single product by its part number and returns the data source's result directly,
 * without checking or changing it.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.utils.result.Result

class GetProductByPartNumberUseCase(
    private val productRepository: ProductDataSource,
) {
    suspend operator fun invoke(partNumber: PartNumber): Result<Product> {
        return productRepository.getProduct(partNumber)
    }
}
