/*
 * Request body holding one Feedback value, written under the JSON key type.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFitRateRequest(
        @Json(name = "type") val feedback: Feedback
)
