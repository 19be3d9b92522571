/*
 * Supplies DhlApi: get() reads a Retrofit from the held provider, and provideDhlApi passes it to
 * ApiServiceModule.provideDhlParcelShopApi, throwing NullPointerException on a null result.
 * ParcelApiFactory calls the same module through a different method.
 */
package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.dhl.DhlApi;

import retrofit2.Retrofit;

public final class DhlApiFactory implements Factory<DhlApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DhlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DhlApi get() {
    return provideDhlApi(retrofitProvider.get());
  }

  public static DhlApi provideDhlApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideDhlParcelShopApi(retrofit));
  }
}
