/*
 * Request body pairing an integer offer id with a scan id string, mapped to snake_case JSON keys.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationOfferRequest(
    @Json(name = "offer_id")
    val offerId: Int,
    @Json(name = "safesize_scan_id")
    val safesizeScanId: String
)
