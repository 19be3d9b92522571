/*
 * Carries an offer id and a quantity that defaults to 1 when omitted.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductToCartRequest(
    @Json(name = "offer_id")
    val offerId: Int,
    @Json(name = "quantity")
    val quantity: Int = 1,
)
