/*
 * Builds the Enp Retrofit from a builder, the API configuration and a lazily resolved OkHttpClient
 * through NetworkModule.createRetrofit.
 */
package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.enp.ApiConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EnpRetrofitFactory {
    public static Retrofit provideEnpRetrofit(Retrofit.Builder retrofitBuilder,
                                       ApiConfiguration apiConfiguration, dagger.Lazy<OkHttpClient> okHttpClientProvider) {
        // The Lazy client is passed on unresolved, so createRetrofit decides whether and when the
        // client is built.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE
                .createRetrofit(retrofitBuilder, apiConfiguration, okHttpClientProvider));
    }
}
