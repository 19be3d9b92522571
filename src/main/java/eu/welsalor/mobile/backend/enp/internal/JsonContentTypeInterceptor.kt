package eu.welsalor.mobile.backend.enp.internal

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets a json content type on every request.
 */
internal class JsonContentTypeInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // As a network interceptor this runs after the body's own Content-Type is set and replaces
        // it.
        return chain.proceed(request.newBuilder().header("Content-Type", "application/json").build())
    }
}
