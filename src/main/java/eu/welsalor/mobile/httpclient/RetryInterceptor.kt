/*
 * Retries on 5xx responses, socket timeouts and unknown hosts. All other responses and exceptions
 * pass through unchanged.
 */
package eu.welsalor.mobile.httpclient

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return retry(chain, chain.request(), 2)
    }

    private fun retry(chain: Interceptor.Chain, request: Request, remainingRetries: Int): Response = try {
        val response = chain.proceed(request)
        // With 2 retries left, a 503 retries with 1, then with 0. A 503 at 0 is returned as it is.
        if (response.code >= 500 && remainingRetries > 0) {
            if (response.body != null) {
                // OkHttp won't start a new request on the chain while the previous response is
                // still open.
                response.close()
            }
            retry(chain, request, remainingRetries - 1)
        } else {
            response
        }
    } catch (e: Exception) {
        when (e) {
            is SocketTimeoutException, is UnknownHostException -> if (remainingRetries > 0) {
                retry(chain, request, remainingRetries - 1)
            } else {
                throw e
            }

            else -> throw e
        }
    }
}
