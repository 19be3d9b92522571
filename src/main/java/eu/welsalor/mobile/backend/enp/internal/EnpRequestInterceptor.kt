package eu.welsalor.mobile.backend.enp.internal

import eu.welsalor.mobile.backend.enp.ApiConfiguration
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds the required headers for the API calls that go to the current enp base url.
 */
internal class EnpRequestInterceptor(
    private val apiConfiguration: ApiConfiguration
) : Interceptor {

    private fun Request.Builder.addWebsiteHeader() = apply {
        header("Content-Website", apiConfiguration.websiteId.toString())
    }

    /**
     * addHeader appends, so a configured name already on the request gets a second value.
     */
    private fun Request.Builder.addConfiguredHeaders() : Request.Builder {
        var builderWithHeaders = this;
        apiConfiguration.defaultHeaders.forEach(){
            builderWithHeaders = builderWithHeaders.addHeader(it.first, it.second)
        }
        return builderWithHeaders
    }

    private fun isApiRequest(request: Request) : Boolean {
        val requestPrefix = apiConfiguration.baseUrl

        // Prefix match on the full URL, so only URLs starting with the base URL count as an API
        // request.
        return request.url.toString().startsWith(requestPrefix)
    }

    /**
     * Website, content type and token replace existing values, and configured headers are appended
     * last.
     */
    private fun Request.addAuthenticatedHeaders() : Request.Builder {
        return newBuilder()
            .addWebsiteHeader()
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${apiConfiguration.sessionToken}")
            .addConfiguredHeaders()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Get the original request.
        val originalRequest = chain.request()

        if (isApiRequest(originalRequest)) {
            val authenticatedRequest = originalRequest.addAuthenticatedHeaders().build()
            return chain.proceed(authenticatedRequest)
        }

        // Other URLs pass unchanged and never receive the session token.
        return chain.proceed(originalRequest)
    }
}
