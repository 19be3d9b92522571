/*
 * Builds the plain BelneTra Retrofit from a builder, a lazily resolved OkHttpClient and the
 * BelneTra configuration through BelneTraModule.provideRetrofit.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BelnetraRetrofitFactory {
    /**
     * Arguments pass straight to provideRetrofit, with belneTraConfig last. okHttpClientProvider is
     * not resolved here.
     */
    public static Retrofit provideBelnetraRetrofit(
            Retrofit.Builder retrofitBuilder,
            dagger.Lazy<OkHttpClient> okHttpClientProvider,
            BelneTraConfig belneTraConfig
    ) {
        // provideBelnetraRetrofitBuilder takes the same inputs but calls provideAuthRetrofit
        // instead. A null Retrofit from the module throws a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE
                .provideRetrofit(retrofitBuilder, okHttpClientProvider, belneTraConfig));
    }
}
