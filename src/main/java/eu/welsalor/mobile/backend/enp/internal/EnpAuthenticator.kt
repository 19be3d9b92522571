package eu.welsalor.mobile.backend.enp.internal

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.backend.enp.ApiConfiguration
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator that returns a new request with the same URL/Method/Body, but with an updated
 * "Authorization" header.
 */
internal class EnpAuthenticator(
    private val apiConfiguration: ApiConfiguration,
) : Authenticator {

    /**
     * OkHttp calls this after an authentication challenge. It blocks the calling OkHttp thread
     * until a token arrives, and exceptions other than ApiParseException propagate.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // An ApiParseException while fetching the token is swallowed; the request is then not retried.
        val updatedToken = try {
            runBlocking { apiConfiguration.fetchAccessToken() }
        } catch (e: ApiParseException) {
            return null
        }

        // header() replaces the Authorization header that EnpRequestInterceptor set with the old
        // token.
        return response.request.newBuilder().header("Authorization", createBearerHeader(updatedToken)).build()
    }

    private fun createBearerHeader(authHeader: String): String {
        return "Bearer $authHeader"
    }
}
