package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks BelneTra for a payment code for the given customer.
 */
@JsonClass(generateAdapter = true)
data class PaymentCodeUrlRequest(
    @Json(name = "customer") val customer: Customer,
) {
    @JsonClass(generateAdapter = true)
    data class Customer(
        @Json(name = "email") val email: String,
    )
}
