package eu.welsalor.mobile.backend.mdm.internal

import eu.welsalor.mobile.backend.mdm.MdmApiConfiguration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the bearer token to the requests that go to the mdm base url.
 */
class MdmAuthenticatingInterceptor(
    private val apiConfiguration: MdmApiConfiguration,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.url.toString().startsWith(apiConfiguration.baseUrl)) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer ${apiConfiguration.sessionToken}")
                .build()
        )
    }
}
