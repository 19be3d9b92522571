/*
 * Gates the Akeneo-name lookup behind the cart feature flag: when the flag is off, every entity
 * gives null without its attributes being read.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.config.api.CartFeatureSet

class AkeneoNameMapper(
    private val config: CartFeatureSet,
) {
    fun akeneoName(entity: ProductEntity): String? =
        if (config.isAkeneoNameEnabled()) {
            entity.akeneoName()
        } else {
            null
        }
}
