/*
 * Resolves a product name. The short name from AkeneoNameMapper is preferred, with the
 * display-name chain as the fallback, so getProductName always returns a string.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class ProductNameMapper(
    private val productDisplayNameMapper: ProductDisplayNameMapper,
    private val productShortNameMapper: AkeneoNameMapper,
) {

    private fun getDisplayName(entity: ProductEntity) = productDisplayNameMapper.mapDisplayName(entity)

    private fun getShortName(entity: ProductEntity): String? = productShortNameMapper.akeneoName(entity)

    fun getProductName(entity: ProductEntity) = getShortName(entity) ?: getDisplayName(entity)

    /**
     * Delegates to entity.name() and uses neither injected mapper.
     */
    fun name(entity: ProductEntity): String? {
        return entity.name()
    }
}
