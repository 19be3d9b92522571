/*
 * Holds the token endpoint's reply; only access_token is read and other keys are skipped.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationResponse(
    @Json(name = "access_token")
    val accessToken: String
)
