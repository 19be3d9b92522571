package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The page the customer is sent to for paying with BelneTra.
 */
@JsonClass(generateAdapter = true)
data class PaymentCodeUrlResponse(
    @Json(name = "redirectUrl") val url: String,
)
