/*
 * Order record whose id, order_id and offer_id may each be absent or null in the JSON.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EsizeMeOrderEntity(
    @Json(name = "id") val id: String?,
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "offer_id") val offerId: Int?
)
