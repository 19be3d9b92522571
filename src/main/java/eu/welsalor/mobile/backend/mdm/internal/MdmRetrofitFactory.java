package eu.welsalor.mobile.backend.mdm.internal;

import eu.welsalor.mobile.backend.mdm.MdmApiConfiguration;

import okhttp3.z;

import retrofit2.x;

public final class MdmRetrofitFactory implements dagger.internal.e {
    /**
     * Here apiConfiguration comes first, unlike the Enp factory. The client provider is passed on
     * unresolved.
     */
    public static x provideMdmRetrofit(MdmApiConfiguration apiConfiguration, x.b retrofitBuilder,
                                       dagger.a<z> okHttpClientProvider) {
        return dagger.internal.d.d(MdmModule.instance.createRetrofit(apiConfiguration, retrofitBuilder, okHttpClientProvider));
    }
}
