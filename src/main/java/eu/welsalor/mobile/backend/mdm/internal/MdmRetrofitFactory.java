/*
 * Builds the Mdm Retrofit from the Mdm API configuration, a builder and a lazily resolved
 * OkHttpClient through MdmModule.createRetrofit.
 */
package eu.welsalor.mobile.backend.mdm.internal;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.mdm.MdmApiConfiguration;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class MdmRetrofitFactory {
    public static Retrofit provideMdmRetrofit(MdmApiConfiguration apiConfiguration, Retrofit.Builder retrofitBuilder,
                                       dagger.Lazy<OkHttpClient> okHttpClientProvider) {
        // Here the configuration comes first, unlike the Enp and BelneTra Retrofit providers. The
        // Lazy client is forwarded unresolved, and a null result throws.
        return Preconditions.checkNotNullFromProvides(MdmModule.INSTANCE.createRetrofit(apiConfiguration, retrofitBuilder, okHttpClientProvider));
    }
}
