package eu.welsalor.mobile.backend.network.belnetra.internal;

import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig;

import okhttp3.z;

import retrofit2.x;

public final class BelnetraRetrofitBuilderFactory implements dagger.internal.e {
    /**
     * Despite its name, this returns a built x from provideAuthRetrofit, not an x.b. It takes the
     * same inputs as provideBelnetraRetrofit.
     */
    public static x provideBelnetraRetrofitBuilder(
            x.b retrofitBuilder,
            dagger.a<z> okHttpClientProvider,
            BelneTraConfig belneTraConfig
    ) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE
                .provideAuthRetrofit(retrofitBuilder, okHttpClientProvider, belneTraConfig));
    }
}
