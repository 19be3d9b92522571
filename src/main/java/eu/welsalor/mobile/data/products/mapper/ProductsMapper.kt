/*
 * Converts product search input and output between domain and API forms: a product code becomes a
 * one-item identifier request, entity lists become domain products through ProductMapper, and
 * thrown errors become SearchError values.
 */
package eu.welsalor.mobile.data.products.mapper

import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.api.enp.model.productoffers.ProductIdentifierRequest
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.SearchError
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper

class ProductsMapper(
    private val productMapper: ProductMapper
) {

    fun mapFailure(
        throwable: Throwable
    ) = when (throwable) {
        is RequestFailureException.Server -> SearchError.ProductsNotFound
        else -> SearchError.SearchFailed
    }

    fun toIdentifierRequest(
        productCode: String
    ) = ProductIdentifierRequest(
        identifiers = listOf(productCode)
    )

    fun mapProducts(
        products: List<ProductEntity>
    ): List<Product> {
        if (products.isEmpty()) {
            // An empty result throws RequestFailureException.Server with 0, which mapFailure
            // classifies as ProductsNotFound rather than SearchFailed.
            throw RequestFailureException.Server(0)
        }
        return productMapper.toProducts(products)
    }
}
