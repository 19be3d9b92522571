/*
 * Supplies the Mdm Retrofit.Builder from MdmModule.createRetrofitBuilder using only the given
 * Moshi, with no separate converter factory; a null result throws.
 */
package eu.welsalor.mobile.backend.mdm.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

public final class MdmRetrofitBuilderFactory {
    public static Retrofit.Builder provideMdmRetrofitBuilder(Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(MdmModule.INSTANCE.createRetrofitBuilder(moshi));
    }
}
