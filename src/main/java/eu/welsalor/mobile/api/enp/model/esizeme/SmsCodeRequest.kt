/*
 * Request body with a phone prefix and a phone number, both required strings in JSON.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsCodeRequest(
        @Json(name = "prefix_phone_number") val phonePrefix: String,
        @Json(name = "phone_number") val phoneNumber: String
)
