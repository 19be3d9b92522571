/*
 * Holds one required scan id, serialized under the JSON key scan_id.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EsizeMeRecommendationEntity(
    @Json(name = "scan_id") val scanId: String
)
