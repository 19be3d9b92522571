package eu.welsalor.mobile.httpclient

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object HttpClientHolder {

    /**
     * Built once, on the first read of client; the default lazy is synchronized, so concurrent
     * first reads share one instance.
     */
    private val lazyClient = lazy {
        OkHttpClient.Builder()
            .dispatcher(
                Dispatcher()
                    .also { dispatcher ->
                        dispatcher.k(32)
                        dispatcher.j(64)
                    }
            )
            .f(60, TimeUnit.SECONDS)
            .V(30, TimeUnit.SECONDS)
            .S(30, TimeUnit.SECONDS)
            .h(30, TimeUnit.SECONDS)
            .a(RetryInterceptor())
            .d()
    }

    val client: OkHttpClient by lazyClient
}
