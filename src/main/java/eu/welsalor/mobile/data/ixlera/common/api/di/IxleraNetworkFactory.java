package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthApi;

import retrofit2.Retrofit;

public final class IxleraNetworkFactory implements Factory<IxleraAuthApi> {
  /**
   * Uses the given Retrofit to produce a IxleraAuthApi via provideIxleraApi, despite the
   * factory's network-style name.
   */
  public static IxleraAuthApi provideIxleraNetwork(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideIxleraApi(retrofit));
  }
}
