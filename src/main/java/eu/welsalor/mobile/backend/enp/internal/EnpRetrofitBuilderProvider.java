package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

public final class EnpRetrofitBuilderProvider {
    /**
     * Unlike the Mdm and BelneTra builder bases, this one also takes a separate converter factory.
     */
    public static Retrofit.Builder provideEnpRetrofitBuilderBase(Moshi moshi, retrofit2.Converter.Factory converterFactory) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE
                .createRetrofitBuilder(moshi, converterFactory));
    }
}
