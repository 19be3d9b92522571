/*
 * Holds an id plus the minimal, optional and newest app version strings from the JSON response;
 * any of them may be null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionsResponse(
    @Json(name = "id")
    val id: String?,

    @Json(name = "minimal_app_version")
    val minimalAppVersion: String?,
    @Json(name = "optional_app_version")
    val optionalAppVersion: String?,
    @Json(name = "newest_app_version")
    val newestAppVersion: String?,
)
