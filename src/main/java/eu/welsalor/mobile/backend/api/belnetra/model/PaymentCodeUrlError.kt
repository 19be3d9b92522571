package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The error body BelneTra sends with a failed payment code request.
 */
@JsonClass(generateAdapter = true)
data class PaymentCodeUrlError(
    @Json(name = "message") val message: String?,
)
