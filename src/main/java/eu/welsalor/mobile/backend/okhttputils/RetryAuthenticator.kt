/*
 * Passes authentication to the wrapped authenticator, but returns null so OkHttp stops retrying
 * once the chain holds three responses.
 */
package eu.welsalor.mobile.backend.okhttputils

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * [Authenticator] that limit number of retries.
 */
class RetryAuthenticator(
    private val authenticator: Authenticator
) : Authenticator {

    /**
     * Counts this response plus each one reached through priorResponse, so a first response with
     * no prior one gives 1.
     */
    private tailrec fun Response?.countPriorResponses(count: Int = 0): Int =
        if (this == null) count
        else priorResponse.countPriorResponses(count + 1)

    override fun authenticate(route: Route?, response: Response): Request? =
        if (response.countPriorResponses() >= 3) null
        else authenticator.authenticate(route, response)
}
