/*
 * OkHttp interceptor that asks AuthService for a fresh token before every request, since no token
 * is kept between calls, attaches it as a bearer header and, on a 401, fetches another token and
 * retries once. Each token fetch blocks the calling OkHttp thread through runBlocking.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import eu.welsalor.mobile.utils.result.getOrNull

class BelneTraAuthInterceptor(
    private val authService: AuthService,
    private val config: BelneTraConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Missing credentials or a failed token call abort the request with an IOException before
        // anything is sent.
        val authenticationToken = fetchAccessToken() ?: throw IOException("Couldn't obtain new BelneTra access token.")
        val authenticatedResponse = chain.proceed(
            chain.request().newBuilder().addAuthorizationHeader(authenticationToken).build()
        )
        return when {
            authenticatedResponse.code == 401 -> retryWithNewToken(authenticatedResponse, chain)
            else -> authenticatedResponse
        }
    }

    /**
     * Requests a new access token using the configured client credentials.
     */
    private fun fetchAccessToken(): String? =
        tryAuthenticate()?.bearerToken()

    private fun tryAuthenticate(): AuthenticationResponse? {
        val clientId = config.clientId ?: return null
        val clientSecret = config.clientSecret ?: return null
        return runBlocking {
            authService.authorize(clientId, clientSecret)
        }.getOrNull()
    }

    private fun retryWithNewToken(authenticatedResponse: Response, chain: Interceptor.Chain): Response {
        // If the second fetch fails, the original 401 response goes back to the caller unchanged.
        val newAuthenticationToken = fetchAccessToken() ?: return authenticatedResponse
        val newAuthenticatedRequest =
            authenticatedResponse.request.newBuilder().addAuthorizationHeader(newAuthenticationToken).build()
        // The 401 response is closed before the second proceed so its resources are released.
        authenticatedResponse.close()
        return chain.proceed(newAuthenticatedRequest)
    }
}
