/*
 * Helpers for Ixlera API calls: one sets the Authorization header to "Bearer <token>", replacing
 * any earlier value, and the other wraps an authentication response's token in IxleraApiToken.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network.interceptor

import eu.welsalor.mobile.data.ixlera.common.api.network.AuthenticationResponse
import eu.welsalor.mobile.domain.model.ixlera.IxleraApiToken
import okhttp3.Request

internal fun Request.Builder.addAuthHeader(token: String) =
    setBearerHeader(token)

internal fun AuthenticationResponse.extractToken() =
    readAccessToken()

private fun Request.Builder.setBearerHeader(token: String) =
    header("Authorization", "Bearer $token")

private fun AuthenticationResponse.readAccessToken() =
    IxleraApiToken(token)
