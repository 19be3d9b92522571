/*
 * Factory functions for the ENP networking stack: a Moshi instance and Retrofit builder, and two
 * OkHttpClients derived from a default client. Only one of these clients has an authenticator.
 * Each Retrofit instance is given a dagger Lazy client through LazyCallFactory and the base URL
 * from ApiConfiguration. The two client functions share the same interceptor chain, with
 * EnpRequestInterceptor added as an application interceptor before the injected ones and
 * JsonContentTypeInterceptor added as a network interceptor before the injected ones.
 */
package eu.welsalor.mobile.backend.enp.internal

import android.os.Looper
import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.backend.enp.ApiConfiguration
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.addApplicationInterceptors
import eu.welsalor.mobile.backend.logginginterceptors.addNetworkInterceptors
import eu.welsalor.mobile.backend.okhttputils.LazyCallFactory
import eu.welsalor.mobile.backend.okhttputils.RetryAuthenticator
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.httpclient.HttpClientHolder
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

internal object NetworkModule {
    /**
     * ScalarsConverterFactory handles String, primitive and boxed primitive bodies as plain text.
     */
    fun createScalarsConverterFactory(): Converter.Factory {
        return ScalarsConverterFactory.create()
    }

    /**
     * This OkHttpClient has no authenticator.
     */
    fun createOkHttpClient(
        defaultOkHttpClient: OkHttpClient,
        enpRequestInterceptor: EnpRequestInterceptor,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>,
    ): OkHttpClient {
        // Building the client on the main thread is reported, not prevented.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(
                IllegalStateException(
                    "OkHttpClient initialized on main thread."
                )
            )
        }
        // newBuilder keeps the default client's settings and connection pool.
        // EnpRequestInterceptor runs once per call, and JsonContentTypeInterceptor runs for each
        // request that reaches the network.
        return defaultOkHttpClient
            .newBuilder()
            .addInterceptor(enpRequestInterceptor)
            .addNetworkInterceptor(JsonContentTypeInterceptor())
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }

    fun createRetrofit(
        retrofitBuilder: Retrofit.Builder,
        apiConfiguration: ApiConfiguration,
        okHttpClient: dagger.Lazy<OkHttpClient>,
    ): Retrofit {
        // The base URL is read once, at the moment this is called, and the Retrofit instance keeps
        // that value. The client stays wrapped in Lazy, so obtaining it is left to
        // LazyCallFactory.
        return retrofitBuilder
            .callFactory(LazyCallFactory(okHttpClient))
            .baseUrl(apiConfiguration.baseUrl)
            .build()
    }

    /**
     * This OkHttpClient has automatic authentication with the authenticator.
     */
    fun createAuthenticatedOkHttpClient(
        defaultOkHttpClient: OkHttpClient,
        enpAuthenticator: EnpAuthenticator,
        enpRequestInterceptor: EnpRequestInterceptor,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>,
    ): OkHttpClient {
        // Building the client on the main thread is reported, not prevented.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(
                IllegalStateException(
                    "OkHttpClient initialized on main thread."
                )
            )
        }
        // Uses the same interceptor order as createOkHttpClient; OkHttp consults the
        // authenticator, here EnpAuthenticator wrapped in RetryAuthenticator, when a response asks
        // for authentication.
        return defaultOkHttpClient.newBuilder()
            .authenticator(RetryAuthenticator(enpAuthenticator))
            .addInterceptor(enpRequestInterceptor)
            .addNetworkInterceptor(JsonContentTypeInterceptor())
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }

    fun createRetrofitWithAuth(
        retrofitBuilder: Retrofit.Builder,
        apiConfiguration: ApiConfiguration,
        okHttpClient: dagger.Lazy<OkHttpClient>,
    ): Retrofit {
        // Built the same way as createRetrofit; the two differ only in the Lazy client the caller
        // supplies.
        return retrofitBuilder
            .callFactory(LazyCallFactory(okHttpClient))
            .baseUrl(apiConfiguration.baseUrl)
            .build()
    }

    fun createMoshi(): Moshi {
        // Moshi tries factories in the order they were added, so an AdaptedBy annotation takes
        // precedence over the sealed and Kotlin adapters.
        return Moshi.Builder()
            .add(AdaptedBy.Factory())
            .addSealedAdapter()
            .addKotlinAdapter()
            .build()
    }

    /**
     * Hands out the client held by HttpClientHolder instead of building a new one.
     */
    fun createHttpClient(): OkHttpClient = HttpClientHolder.client

    fun createRetrofitBuilder(moshi: Moshi, converterFactory: Converter.Factory): Retrofit.Builder {
        return RetrofitBuilder.createBuilder(moshi, converterFactory)
    }
}
