/*
 * Supplies the base BelneTra Retrofit.Builder from BelneTraModule.provideRetrofitBuilder. It takes
 * only Moshi and no separate converter factory, and a null result throws.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

public final class BelnetraRetrofitBuilderProvider {
    public static Retrofit.Builder provideBelnetraRetrofitBuilderBase(Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideRetrofitBuilder(moshi));
    }
}
