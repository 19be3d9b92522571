/*
 * Looks up products matching a product code string. It returns either the matching list or a
 * SearchError, exactly as the data source produced them.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.SearchError
import eu.welsalor.mobile.utils.either.Either

class GetProductsByCodeUseCase(private val productRepository: ProductDataSource) {

    suspend operator fun invoke(productCode: String): Either<List<Product>, SearchError> {
        return productRepository.getProductsByCode(productCode)
    }

}
