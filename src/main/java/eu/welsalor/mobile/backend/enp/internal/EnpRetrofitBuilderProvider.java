package eu.welsalor.mobile.backend.enp.internal;

import com.squareup.moshi.r;

import retrofit2.x;

public final class EnpRetrofitBuilderProvider implements dagger.internal.e {
    /**
     * Unlike the Mdm and BelneTra builder bases, this one also takes a separate converter factory.
     */
    public static x.b provideEnpRetrofitBuilderBase(r moshi, retrofit2.h.a converterFactory) {
        return dagger.internal.d.d(NetworkModule.INSTANCE
                .createRetrofitBuilder(moshi, converterFactory));
    }
}
