/*
 * Looks up a product's display name from its system attributes only.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

object ProductDisplayNameAttributes {

    fun getDisplayName(entity: ProductEntity): String? {
        return findDisplayName(entity)
    }

    /**
     * Takes the first value of the first "display_name" attribute. A missing attribute, an empty
     * value list or a blank value gives null.
     */
    private fun findDisplayName(entity: ProductEntity): String? {
        return entity.systemAttributes
            ?.find { it.originalName == "display_name" }
            ?.values
            ?.firstOrNull()
            ?.ifBlank { null }
    }
}
