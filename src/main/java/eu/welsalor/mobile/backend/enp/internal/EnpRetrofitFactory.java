package eu.welsalor.mobile.backend.enp.internal;

import eu.welsalor.mobile.backend.enp.ApiConfiguration;

import okhttp3.z;

import retrofit2.x;

public final class EnpRetrofitFactory implements dagger.internal.e {
    /**
     * The client provider is handed on unresolved, so creating the client is left to
     * createRetrofit.
     */
    public static x provideEnpRetrofit(x.b retrofitBuilder,
                                       ApiConfiguration apiConfiguration, dagger.a<z> okHttpClientProvider) {
        return dagger.internal.d.d(NetworkModule.INSTANCE
                .createRetrofit(retrofitBuilder, apiConfiguration, okHttpClientProvider));
    }
}
