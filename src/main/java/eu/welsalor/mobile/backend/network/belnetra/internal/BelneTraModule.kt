/*
 * Dagger module for the singleton component that derives two OkHttp clients from a shared default
 * client: one with BelneTraAuthInterceptor for API calls and one without it that backs the
 * Retrofit used by AuthService. Moshi and the Retrofit builder are unscoped, so each injection
 * builds new instances, and every Retrofit here gets the config's base URL.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import android.os.Looper
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.addApplicationInterceptors
import eu.welsalor.mobile.backend.logginginterceptors.addNetworkInterceptors
import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig
import eu.welsalor.mobile.backend.okhttputils.LazyCallFactory
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.httpclient.HttpClientHolder
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object BelneTraModule {

    @Provides
    fun provideRetrofitBuilder(moshi: Moshi): Retrofit.Builder = RetrofitBuilder.createBuilder(moshi)

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().addKotlinAdapter().build()

    /**
     * Qualified so the base client is not mixed up with the BelneTra clients built from it.
     */
    @DefaultOkHttpClient
    @Provides
    fun provideDefaultOkHttpClient(): OkHttpClient = HttpClientHolder.makeDefaultOkHttpClient()

    @Provides
    fun provideAuthService(@InternalBelneTraClient retrofit: Retrofit): AuthService =
        retrofit.create()

    /**
     * Takes the client as a dagger Lazy so it is not built when this Retrofit is; LazyCallFactory
     * receives the Lazy itself.
     */
    @InternalBelneTraClient
    @Provides
    fun provideRetrofit(retrofitBuilder: Retrofit.Builder, @InternalBelneTraClient okHttpClient: Lazy<OkHttpClient>, config: BelneTraConfig): Retrofit =
        retrofitBuilder
            .callFactory(LazyCallFactory(okHttpClient))
            .baseUrl(config.baseUrl)
            .build()

    @AuthOkHttpClient
    @Provides
    fun provideAuthRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: Lazy<OkHttpClient>,
        config: BelneTraConfig
    ): Retrofit =
        retrofitBuilder
            .callFactory(LazyCallFactory(okHttpClient))
            .baseUrl(config.baseUrl)
            .build()

    /**
     * The auth interceptor is added ahead of the injected application interceptors, so those run
     * inside it and see each attempt, including the retry after a 401, with its Authorization
     * header already set. Interceptors already on the default client stay first, since newBuilder
     * copies them.
     */
    @BelneTraClient
    @Provides
    fun buildAuthenticatedOkHttpClient(
        @DefaultOkHttpClient defaultOkHttpClient: OkHttpClient,
        belneTraAuthInterceptor: BelneTraAuthInterceptor,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>
    ): OkHttpClient {
        // Only logs a non-fatal error through Timber; the client is still built on the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(IllegalStateException("OkHttpClient initialized on main thread."))
        }
        return defaultOkHttpClient
            .newBuilder()
            .addInterceptor(belneTraAuthInterceptor)
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }

    /**
     * This client leaves out BelneTraAuthInterceptor; AuthService calls must not pass through it,
     * since that interceptor itself calls AuthService.
     */
    @InternalBelneTraClient
    @Provides
    fun buildOkHttpClient(
        @DefaultOkHttpClient defaultOkHttpClient: OkHttpClient,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>
    ): OkHttpClient {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(IllegalStateException("OkHttpClient initialized on main thread."))
        }
        return defaultOkHttpClient
            .newBuilder()
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }
}
