/*
 * Supplies the Dagger bindings for Ixlera networking. A shared default OkHttpClient is extended
 * into an Ixlera-specific client and a plain client. Each client is wrapped lazily into a Retrofit
 * instance whose base URL comes from IxleraAuthParams.apiKey. Moshi feeds the shared
 * Retrofit.Builder, and IxleraAuthApi is created from the unqualified Retrofit binding.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di

import android.os.Looper
import com.squareup.moshi.Moshi
import dagger.Provides
import dagger.Reusable
import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor
import eu.welsalor.mobile.backend.logginginterceptors.addApplicationInterceptors
import eu.welsalor.mobile.backend.logginginterceptors.addNetworkInterceptors
import eu.welsalor.mobile.backend.okhttputils.LazyCallFactory
import eu.welsalor.mobile.backend.retrofitbuilder.RetrofitBuilder
import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthApi
import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams
import eu.welsalor.mobile.data.ixlera.common.api.network.interceptor.IxleraSearchInterceptor
import eu.welsalor.mobile.httpclient.HttpClientHolder
import eu.welsalor.mobile.utils.moshi.kotlinadapter.addKotlinAdapter
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create
import timber.log.Timber

object IxleraNetworkModule {

    @Ixlera
    @Singleton
    @Provides
    @JvmName("provideIxleraOkHttpClient")
    internal fun provideIxleraOkHttpClient(
        @DefaultOkHttpClient
        defaultOkHttpClient: OkHttpClient,
        ixleraSearchInterceptor: IxleraSearchInterceptor,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>
    ): OkHttpClient {
        // Only logs a warning; building on the main thread still goes ahead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.w(IllegalStateException("OkHttpClient initialized on main thread."))
        }
        // newBuilder keeps the default client's connection pool and dispatcher and puts the search
        // interceptor ahead of the injected application and network interceptor sets.
        return defaultOkHttpClient.newBuilder()
            .addInterceptor(ixleraSearchInterceptor)
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }

    @Reusable
    @Provides
    @JvmName("provideIxleraApi")
    internal fun provideIxleraApi(retrofit: Retrofit): IxleraAuthApi = retrofit.create()

    /**
     * The client arrives as dagger.Lazy, so it is not created until LazyCallFactory calls get();
     * Retrofit's baseUrl throws if the URL's path does not end in a slash.
     */
    @Ixlera
    @Reusable
    @Provides
    fun provideIxleraRetrofit(
        retrofitBuilder: Retrofit.Builder,
        @Ixlera
        okHttpClient: dagger.Lazy<OkHttpClient>,
        config: IxleraAuthParams,
    ) = retrofitBuilder.callFactory(LazyCallFactory(okHttpClient))
        .baseUrl(config.apiKey)
        .build()

    /**
     * Unqualified client without the search interceptor; provideRetrofit uses it.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        @DefaultOkHttpClient
        defaultOkHttpClient: OkHttpClient,
        applicationInterceptors: Set<@JvmSuppressWildcards ApplicationInterceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards NetworkInterceptor>
    ): OkHttpClient {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.w(IllegalStateException("OkHttpClient initialized on main thread."))
        }
        return defaultOkHttpClient.newBuilder()
            .addApplicationInterceptors(applicationInterceptors)
            .addNetworkInterceptors(networkInterceptors)
            .build()
    }

    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addKotlinAdapter()
        .build()

    /**
     * This is HttpClientHolder.client; both other clients are built from it.
     */
    @Singleton
    @Provides
    @DefaultOkHttpClient
    fun provideDefaultOkHttpClient(): OkHttpClient = HttpClientHolder.client

    @Singleton
    @Provides
    fun provideRetrofitBuilder(moshi: Moshi): Retrofit.Builder =
        RetrofitBuilder.createBuilder(moshi)

    @Reusable
    @Provides
    fun provideRetrofit(
        retrofitBuilder: Retrofit.Builder,
        okHttpClient: dagger.Lazy<OkHttpClient>,
        config: IxleraAuthParams,
    ) = retrofitBuilder.callFactory(LazyCallFactory(okHttpClient))
        .baseUrl(config.apiKey)
        .build()
}
