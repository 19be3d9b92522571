package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.enp.ApiConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EnpRetrofitBuilderFactory {
    /**
     * Despite its name, this returns a built Retrofit from createRetrofitWithAuth, not an Retrofit.Builder. The client
     * provider is not resolved here.
     */
    public static Retrofit provideEnpRetrofitBuilder(Retrofit.Builder retrofitBuilder,
                                              ApiConfiguration apiConfiguration, dagger.Lazy<OkHttpClient> okHttpClientProvider) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE
                .createRetrofitWithAuth(retrofitBuilder, apiConfiguration, okHttpClientProvider));
    }
}
