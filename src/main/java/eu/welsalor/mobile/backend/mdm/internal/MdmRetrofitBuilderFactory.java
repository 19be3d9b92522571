package eu.welsalor.mobile.backend.mdm.internal;

import com.squareup.moshi.r;

import retrofit2.x;

public final class MdmRetrofitBuilderFactory implements dagger.internal.e {
    /**
     * Needs only moshi. Unlike Enp, no separate converter factory is passed.
     */
    public static x.b provideMdmRetrofitBuilder(r moshi) {
        return dagger.internal.d.d(MdmModule.instance.createRetrofitBuilder(moshi));
    }
}
