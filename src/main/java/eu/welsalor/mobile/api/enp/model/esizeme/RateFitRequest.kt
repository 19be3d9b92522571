package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request containing information necessary for rating a fit
 *
 * @param esizemeOrderId - identifier of an eSizeMe order
 * @param feedback - type of feedback
 */
@JsonClass(generateAdapter = true)
public data class RateFitRequest(
    @Json(name = "esizeme_order_id")
    public val esizemeOrderId: String,
    @Json(name = "type")
    public val feedback: Feedback
)
