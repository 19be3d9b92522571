/*
 * Supplies IxleraAuthApi: get() reads a Retrofit from the held provider and forwards it to
 * provideIxleraNetwork, which lets IxleraNetworkModule build the API and throws if it returns
 * null. Which Retrofit arrives depends on how the provider is bound, and each get() asks for one
 * anew.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthApi;

import retrofit2.Retrofit;

public final class IxleraNetworkFactory implements Factory<IxleraAuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public IxleraNetworkFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IxleraAuthApi get() {
    return provideIxleraNetwork(retrofitProvider.get());
  }

  /**
   * Uses the given Retrofit to produce a IxleraAuthApi via provideIxleraApi, despite the
   * factory's network-style name.
   */
  public static IxleraAuthApi provideIxleraNetwork(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideIxleraApi(retrofit));
  }
}
