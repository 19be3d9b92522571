/*
 * Sets the release endpoints. mdmBaseUrl and headers keep the interface defaults, so mdm sits
 * under hostUrl and no extra headers are sent.
 */
package eu.welsalor.mobile.libraries.variantconfig.release

import eu.welsalor.mobile.libraries.variantconfig.VariantConfig

object ReleaseVariantConfig : VariantConfig {
    override val apiBaseUrl: String = "https://gateway.shop.example/v2/api-mob/"

    override val legacyApiUrl: String = "https://api.shop.example/api/"

    override val hostUrl: String = "https://api.shop.example"
}
