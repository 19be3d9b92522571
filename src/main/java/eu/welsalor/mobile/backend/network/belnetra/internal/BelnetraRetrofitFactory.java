package eu.welsalor.mobile.backend.network.belnetra.internal;

import eu.welsalor.mobile.backend.network.belnetra.BelneTraConfig;

import okhttp3.z;

import retrofit2.x;

public final class BelnetraRetrofitFactory implements dagger.internal.e {
    /**
     * Arguments pass straight to provideRetrofit, with belneTraConfig last. okHttpClientProvider is
     * not resolved here.
     */
    public static x provideBelnetraRetrofit(
            x.b retrofitBuilder,
            dagger.a<z> okHttpClientProvider,
            BelneTraConfig belneTraConfig
    ) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE
                .provideRetrofit(retrofitBuilder, okHttpClientProvider, belneTraConfig));
    }
}
