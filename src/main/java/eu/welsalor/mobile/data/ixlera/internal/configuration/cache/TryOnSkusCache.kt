/*
 * Keeps the supported try-on SKUs in memory; getSkus returns null until setSkus first runs, and
 * each set replaces the value.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import eu.welsalor.mobile.domain.model.ixlera.TryOnInfoboxSupportedSkus

internal class TryOnSkusCache {
    private var skus: TryOnInfoboxSupportedSkus? = null

    fun getSkus(): TryOnInfoboxSupportedSkus? = skus

    fun setSkus(skus: TryOnInfoboxSupportedSkus) {
        this.skus = skus
    }
}
