/*
 * Describes one market as parsed by Moshi, with JSON keys remapped to Kotlin names and an
 * "_embedded" object holding the versions, settings and website sub-responses. Every field is
 * nullable, so absent keys become null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketConfigResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "enabled") val isEnabled: Boolean?,
    @Json(name = "maintenance") val maintenance: Int?,
    @Json(name = "platform") val platform: String?,
    @Json(name = "website_id") val websiteId: Int?,
    @Json(name = "langs") val langCodes: List<String>?,
    @Json(name = "global_name") val globalName: String?,
    @Json(name = "local_name") val localName: String?,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "_embedded") val embedded: Embedded?,
) {
    /**
     * Each sub-response is nullable on its own, so an "_embedded" object with only some keys still
     * parses.
     */
    @JsonClass(generateAdapter = true)
    data class Embedded (
        @Json(name = "versions") val versionsResponse: VersionsResponse?,
        @Json(name = "settings") val settingsResponse: SettingsResponse?,
        @Json(name = "website") val websiteResponse: WebsiteResponse?,
    )

    companion object {
        /**
         * Passes null for all ten constructor parameters, giving an instance that carries no data.
         */
        fun empty() = MarketConfigResponse(null, null, null, null, null, null, null, null, null, null)
    }
}
