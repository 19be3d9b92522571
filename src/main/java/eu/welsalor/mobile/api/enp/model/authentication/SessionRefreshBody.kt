/*
 * Holds the body of a session refresh request; only refreshToken must be given, and the other
 * three fields fall back to their defaults, grantType being "refresh_token".
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionRefreshBody(
    @Json(name = "grant_type")
    val grantType: String = "refresh_token",

    @Json(name = "client_id")
    val clientId: String = "YOUR_CLIENT_ID",

    @Json(name = "client_secret")
    val clientSecret: String = "YOUR_CLIENT_SECRET",

    @Json(name = "refresh_token")
    val refreshToken: String,
)
