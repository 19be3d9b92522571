/*
 * Picks a product display name. The display_name attribute is preferred, with the producer name
 * from ProducerNameMapper as the fallback, so the result is never null.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class ProductDisplayNameMapper(
    private val manufacturerMapper: ProducerNameMapper,
) {

    private fun getManufacturerName(entity: ProductEntity): String {
        return manufacturerMapper.producerName(entity)
    }

    fun mapDisplayName(entity: ProductEntity): String {
        return ProductDisplayNameAttributes.getDisplayName(entity)
            ?: getManufacturerName(entity)
    }
}
