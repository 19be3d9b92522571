/*
 * Request body carrying an auth code, serialized under the capitalized key AuthCode.
 */
package eu.welsalor.mobile.api.mdm.model.club.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindCardRequest(
    @Json(name = "AuthCode")
    val authCode: String
)
