/*
 * Takes the first value of the product's producer system attribute, and returns an empty string
 * instead of null when it is missing or blank.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class ProducerNameMapper {
    fun producerName(entity: ProductEntity): String {
        return entity.findProducerName() ?: ""
    }

    private fun ProductEntity.findProducerName(): String? {
        return systemAttributes
            ?.firstOrNull { it.originalName == "producer" }
            ?.values
            ?.firstOrNull()
            ?.takeIf { it.isNotBlank() }
    }
}
