/*
 * Returns the first value of the product's display_name_listing system attribute, or null when
 * that attribute or its first value is missing or blank.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

fun displayNameListing(entity: ProductEntity): String? {
    return entity.findDisplayNameListing()
}

private fun ProductEntity.findDisplayNameListing(): String? {
    return systemAttributes
        ?.firstOrNull { it.originalName == "display_name_listing" }
        ?.values
        ?.firstOrNull()
        ?.takeIf { it.isNotBlank() }
}
