/*
 * Request body holding a single phone number, sent under the JSON key phone_number.
 */
package eu.welsalor.mobile.api.mdm.model.club.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCodeRequest(
    @Json(name = "phone_number")
    val phoneNumber: String
)
