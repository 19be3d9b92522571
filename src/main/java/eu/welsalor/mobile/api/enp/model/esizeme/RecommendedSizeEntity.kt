/*
 * Response entity holding one required best_size string read from JSON.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedSizeEntity(
        @Json(name = "best_size") val bestSize: String
)
