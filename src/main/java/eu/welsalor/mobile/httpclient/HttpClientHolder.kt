/*
 * Holds one shared OkHttp client that is built on first use. makeDefaultOkHttpClient can still
 * build separate clients with the same settings.
 */
package eu.welsalor.mobile.httpclient

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object HttpClientHolder {

    /**
     * lazy is synchronized by default, so concurrent first reads of client still build only one
     * instance.
     */
    private val lazyClient = lazy { makeDefaultOkHttpClient() }

    val client: OkHttpClient by lazyClient

    /**
     * A new client with the default dispatcher limits, timeouts and retries on every call.
     */
    fun makeDefaultOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .dispatcher(
                Dispatcher()
                    .also { dispatcher ->
                        dispatcher.maxRequestsPerHost = 32
                        // Allows 64 requests in flight overall and 32 to any single host.
                        dispatcher.maxRequests = 64
                    }
            )
            .callTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RetryInterceptor())
            .build()
}
