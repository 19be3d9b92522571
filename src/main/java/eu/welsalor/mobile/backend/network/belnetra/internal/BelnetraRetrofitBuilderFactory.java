package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BelnetraRetrofitBuilderFactory {
    /**
     * Despite its name, this returns a built Retrofit from provideAuthRetrofit, not an Retrofit.Builder. It takes the
     * same inputs as provideBelnetraRetrofit.
     */
    public static Retrofit provideBelnetraRetrofitBuilder(
            Retrofit.Builder retrofitBuilder,
            dagger.Lazy<OkHttpClient> okHttpClientProvider,
            BelneTraConfig belneTraConfig
    ) {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE
                .provideAuthRetrofit(retrofitBuilder, okHttpClientProvider, belneTraConfig));
    }
}
