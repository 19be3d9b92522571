/*
 * Request body that sends paymentMethod as an integer under the JSON key payment_group.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartPaymentRequest(
    @Json(name = "payment_group") val paymentMethod: Int
)
