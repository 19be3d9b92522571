/*
 * Holds the raw club benefits JSON, with both fields nullable so missing or null keys still parse.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ClubBenefitsResponse(
    @Json(name = "statuses") val statuses: List<ClubStatusEntity>?,
    @Json(name = "title") val title: String?,
)
