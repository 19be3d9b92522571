/*
 * Feedback record with an optional id and a required Feedback read from the JSON key "type" by
 * FeedbackJsonAdapter.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.adapters.AdaptedBy

@JsonClass(generateAdapter = true)
data class EsizeMeFeedbackEntity(
    @Json(name = "id") val id: String?,
    @Json(name = "type") @field:AdaptedBy(FeedbackJsonAdapter::class) val feedback: Feedback
)
