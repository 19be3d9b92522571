/*
 * Supplies the variant configuration and always returns the ReleaseVariantConfig object.
 */
package eu.welsalor.mobile.di.variantconfig

import eu.welsalor.mobile.libraries.variantconfig.VariantConfig
import eu.welsalor.mobile.libraries.variantconfig.release.ReleaseVariantConfig

object VariantConfigModule {
    fun getVariantConfig(): VariantConfig = ReleaseVariantConfig
}
