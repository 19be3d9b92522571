/*
 * Holds one raw status from JSON: its name and its benefit strings, each of which may be null or
 * absent.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ClubStatusEntity(
    @Json(name = "name") val name: String?,
    @Json(name = "benefits") val benefits: List<String>?,
)
