package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IxleraAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * Takes the same inputs as IxleraRetrofitFactory but calls provideRetrofit instead of
   * provideIxleraRetrofit; the client stays lazy until requested.
   */
  public static Retrofit provideIxleraAuthRetrofit(Retrofit.Builder builder, Lazy<OkHttpClient> okHttpClient,
      IxleraAuthParams authParams) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideRetrofit(builder, okHttpClient, authParams));
  }
}
