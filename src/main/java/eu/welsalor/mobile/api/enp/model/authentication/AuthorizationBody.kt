/*
 * Token request body. Unless overridden, it asks for a client_credentials grant with the built-in
 * client id and secret, and refresh_token defaults to null.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizationBody(
    @Json(name = "grant_type") val grantType: String = "client_credentials",
    @Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID",
    @Json(name = "client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
    @Json(name = "refresh_token") val refreshToken: String? = null
)
