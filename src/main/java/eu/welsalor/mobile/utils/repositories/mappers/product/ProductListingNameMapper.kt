/*
 * Picks a product's listing name by trying, in order, the AkeneoNameMapper short name, the
 * display_name_listing attribute, and ProductDisplayNameMapper's display name, using the first
 * non-null result.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class ProductListingNameMapper(
    private val productDisplayNameMapper: ProductDisplayNameMapper,
    private val productShortNameMapper: AkeneoNameMapper,
) {
    private fun ProductEntity.displayName() = productDisplayNameMapper.mapDisplayName(this)

    private fun ProductEntity.shortName() = productShortNameMapper.akeneoName(this)

    fun resolveName(entity: ProductEntity): String {
        return (entity.shortName()
            ?: displayNameListing(entity)
            ?: entity.displayName())
    }
}
