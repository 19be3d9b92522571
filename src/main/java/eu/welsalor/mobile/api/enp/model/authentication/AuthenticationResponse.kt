/*
 * Holds the access token parsed from an authentication reply; the token may be absent.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationResponse(
    @Json(name = "access_token") val accessToken: String?
)
