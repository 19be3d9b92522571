/*
 * Builds the Bearer Authorization header; header() replaces any existing Authorization value
 * rather than adding a second one.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import okhttp3.Request

private fun Request.Builder.addBearerHeader(bearerToken: String): Request.Builder =
    header("Authorization", "Bearer $bearerToken")

internal fun Request.Builder.addAuthorizationHeader(bearerToken: String): Request.Builder =
    addBearerHeader(bearerToken)

internal fun AuthenticationResponse.bearerToken(): String {
    return validateToken(accessToken)
}
