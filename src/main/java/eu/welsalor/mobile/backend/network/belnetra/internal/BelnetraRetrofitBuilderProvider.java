package eu.welsalor.mobile.backend.network.belnetra.internal;

import com.squareup.moshi.r;

import retrofit2.x;

public final class BelnetraRetrofitBuilderProvider implements dagger.internal.e {
    /**
     * Needs only moshi. Unlike the Enp builder base, no converter factory is passed in.
     */
    public static x.b provideBelnetraRetrofitBuilderBase(r moshi) {
        return dagger.internal.d.d(BelneTraModule.INSTANCE.provideRetrofitBuilder(moshi));
    }
}
