/*
 * OkHttp interceptor that adds a bearer token to each outgoing request and recovers from a 401.
 * The token comes from ApiTokenStore or, if none is stored, from a fresh authentication. On a 401
 * it first tries a refresh with the rejected token, then a full authentication, and retries the
 * request once. Every outcome of a refresh or authentication is written back to the store: a new
 * token is saved, and a failure clears the stored token.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network.interceptor

import eu.welsalor.mobile.data.ixlera.common.api.network.AuthenticationRequest
import eu.welsalor.mobile.data.ixlera.common.api.network.AuthenticationResponse
import eu.welsalor.mobile.data.ixlera.common.api.network.RefreshTokenRequest
import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthApi
import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams
import eu.welsalor.mobile.data.ixlera.common.token.ApiTokenStore
import eu.welsalor.mobile.utils.result.getOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class IxleraSearchInterceptor(
    private val authService: IxleraAuthApi,
    private val config: IxleraAuthParams,
    private val tokenStore: ApiTokenStore
) : Interceptor {

    /**
     * Returns the new token, or null when authentication fails; either outcome goes through
     * saveToken, so a failure also clears the stored token.
     */
    private fun authenticate(): String? {
        val response = tryAuthenticate()
        val token = response?.extractToken()

        return token?.value.also(::saveToken)
    }

    private fun refreshAndStore(token: String): String? {
        val response = tryRefreshAccessToken(token)
        val refreshedToken = response?.extractToken()

        return refreshedToken?.value.also(::saveToken)
    }

    private fun tryAuthenticate(): AuthenticationResponse? {
        // Without a market code, no call is made and null is returned, so callers treat it as a
        // failed attempt.
        val marketCode = config.marketCode ?: return null

        val request = AuthenticationRequest(
            apiKey = marketCode,
            uuid = config.uuid,
            deviceId = config.deviceId
        )

        // runBlocking bridges the suspend API into OkHttp's synchronous intercept, blocking the
        // calling thread until the call finishes.
        val response = runBlocking {
            authService.authenticate(request)
        }

        // A failed Result becomes null, so callers only need to check for null.
        return response.takeUnless { it.isFailure }?.getOrNull()
    }

    private fun retryWithNewToken(
        response: Response,
        chain: Interceptor.Chain,
        requestToken: String
    ): Response {
        // Order matters: first a refresh with the token that was just rejected, then a full
        // authentication. If both return null, the original 401 response is handed back unchanged.
        val newToken = refreshAndStore(requestToken) ?: authenticate() ?: return response

        val newRequest = response.request
            .newBuilder()
            .addAuthHeader(newToken)
            .build()

        // The first response must be closed before chain.proceed is called again in the same
        // interceptor, or the second call fails.
        response.close()

        return chain.proceed(newRequest)
    }

    private fun tryRefreshAccessToken(token: String): AuthenticationResponse? {
        val marketCode = config.marketCode ?: return null

        val request = RefreshTokenRequest(marketCode)

        val response = runBlocking {
            authService.refreshToken(request, "Bearer $token")
        }

        return response.takeUnless { it.isFailure }?.getOrNull()
    }

    /**
     * Null means the last attempt failed, so the stale token is removed rather than kept.
     */
    private fun saveToken(token: String?) {
        if (token != null) {
            tokenStore.saveToken(token)
        } else {
            tokenStore.clearToken()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // If there is no stored token and authentication fails, an IOException is thrown, which
        // OkHttp reports as a failure of the call.
        val token = tokenStore.getToken()?.value ?: authenticate() ?: throw IOException("Couldn't obtain new Ixlera token.")

        val requestBuilder = chain.request().newBuilder().addAuthHeader(token)
        val response = chain.proceed(requestBuilder.build())

        // On 401 the token is refreshed (or a new one obtained) and the request is sent once more.
        return if (response.code == 401) {
            retryWithNewToken(response, chain, token)
        } else {
            response
        }
    }
}
