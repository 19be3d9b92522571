/*
 * Password login body. username and password are required and old_token may be null. grant type,
 * client id, secret and source take defaults: 'password', the built-in client values and 'cart'.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserRequest(
    @Json(name = "username") val username: String,
    @Json(name = "password") val password: String,
    @Json(name = "old_token") val oldToken: String?,
    @Json(name = "grant_type") val grantType: String = "password",
    @Json(name = "client_id") val clientId: String = "YOUR_CLIENT_ID",
    @Json(name = "client_secret") val clientSecret: String = "YOUR_CLIENT_SECRET",
    @Json(name = "source") val source: String = "cart"
)
