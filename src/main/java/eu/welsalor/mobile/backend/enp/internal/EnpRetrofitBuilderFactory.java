package eu.welsalor.mobile.backend.enp.internal;

import eu.welsalor.mobile.backend.enp.ApiConfiguration;

import okhttp3.z;

import retrofit2.x;

public final class EnpRetrofitBuilderFactory implements dagger.internal.e {
    /**
     * Despite its name, this returns a built x from createRetrofitWithAuth, not an x.b. The client
     * provider is not resolved here.
     */
    public static x provideEnpRetrofitBuilder(x.b retrofitBuilder,
                                              ApiConfiguration apiConfiguration, dagger.a<z> okHttpClientProvider) {
        return dagger.internal.d.d(NetworkModule.INSTANCE
                .createRetrofitWithAuth(retrofitBuilder, apiConfiguration, okHttpClientProvider));
    }
}
