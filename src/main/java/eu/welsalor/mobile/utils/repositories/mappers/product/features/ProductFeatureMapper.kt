/*
 * Contract for mapping a product entity to its features and an optional short description, as
 * AttributeFeatureMapper implements it.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product.features

import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.domain.model.products.ProductFeature

interface ProductFeatureMapper {
    fun mapFeatures(entity: ProductEntity): List<ProductFeature>
    fun getShortDescription(entity: ProductEntity): String?
}
