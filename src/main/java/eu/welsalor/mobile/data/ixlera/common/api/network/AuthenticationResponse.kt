/*
 * Holds the login and refresh response, which carries only the required token string.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationResponse(
    @param:Json(name = "token") val token: String
)
