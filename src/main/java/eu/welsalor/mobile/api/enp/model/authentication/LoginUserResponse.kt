/*
 * Holds the access and refresh tokens returned by a login; either may be missing.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserResponse(
    @Json(name = "access_token") val accessToken: String?,
    @Json(name = "refresh_token") val refreshToken: String?
)
