/*
 * Builds the member backend's networking stack in steps: the shared base client, a Moshi instance,
 * a client carrying the mdm interceptor and the app's interceptor sets, a Retrofit builder, and
 * finally the Retrofit. Each step takes the output of an earlier one as input, so they must be
 * called in that order.
 */
package eu.welsalor.mobile.backend.mdm.internal

import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.addApplicationInterceptors
import eu.welsalor.mobile.backend.logginginterceptors.addNetworkInterceptors
import eu.welsalor.mobile.backend.mdm.MdmApiConfiguration
import eu.welsalor.mobile.backend.okhttputils.LazyCallFactory
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.httpclient.HttpClientHolder
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import eu.welsalor.mobile.utils.moshi.sealedadapter.addSealedAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The member backend's client and Retrofit, built like the enp ones with the mdm interceptor.
 */
object MdmModule {
    /**
     * Returns the process-wide client from HttpClientHolder rather than a new one. newBuilder
     * later derives from it, sharing its connection pool and dispatcher.
     */
    fun createDefaultHttpClient(): OkHttpClient = HttpClientHolder.client

    /**
     * Moshi consults added factories in the order they were added, so AdaptedBy annotations take
     * precedence over the sealed and Kotlin adapters.
     */
    fun createMoshi(): Moshi = Moshi.Builder()
        .add(AdaptedBy.Factory())
        .addSealedAdapter()
        .addKotlinAdapter()
        .build()

    /**
     * The mdm interceptor is added before the app's application interceptors, so it runs first and
     * they see the Authorization header. The network interceptors see it too.
     */
    fun createOkHttpClient(
        okHttpClient: OkHttpClient,
        mdmAuthenticatingInterceptor: MdmAuthenticatingInterceptor,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>,
    ): OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor(mdmAuthenticatingInterceptor)
        .addApplicationInterceptors(applicationInterceptors)
        .addNetworkInterceptors(networkInterceptors)
        .build()

    fun createRetrofitBuilder(moshi: Moshi): Retrofit.Builder = RetrofitBuilder.createBuilder(moshi)

    /**
     * The base URL is read once, here; Retrofit keeps it fixed after build. The dagger.Lazy defers
     * creating the client until get() is called.
     */
    fun createRetrofit(
        apiConfiguration: MdmApiConfiguration,
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: dagger.Lazy<OkHttpClient>,
    ): Retrofit = retrofitBuilder
        .callFactory(LazyCallFactory(okHttpClient))
        .baseUrl(apiConfiguration.baseUrl)
        .build()
}
