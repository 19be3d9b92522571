/*
 * Mutable JSON body with two fields: customer_origin defaults to "MobileAPP" and consent_form to
 * an empty integer list.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlaceOrderRequest {
    @Json(name = "customer_origin")
    var customerOrigin = "MobileAPP"

    @Json(name = "consent_form")
    var consentForm = emptyList<Int>()
}
