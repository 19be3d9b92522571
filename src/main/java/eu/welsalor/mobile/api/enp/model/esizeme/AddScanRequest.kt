/*
 * Carries a phone prefix, phone number and PIN as a Moshi JSON request body, all three required
 * and non-null.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddScanRequest(
    @Json(name = "prefix_phone_number")
    val prefixPhoneNumber: String,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "pin")
    val pin: String,
)
