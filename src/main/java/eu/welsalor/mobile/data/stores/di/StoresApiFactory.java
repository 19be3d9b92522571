/*
 * Supplies StoresApi: get() reads a Retrofit from the held provider, and provideStoresApi passes
 * it to StoresDiModule.StoresApiProvider, called on that nested type rather than on an instance. A
 * null result throws NullPointerException.
 */
package eu.welsalor.mobile.data.stores.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.stores.StoresApi;

import retrofit2.Retrofit;

public final class StoresApiFactory implements Factory<StoresApi> {
  private final Provider<Retrofit> retrofitProvider;

  public StoresApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    return provideStoresApi(retrofitProvider.get());
  }

  public static StoresApi provideStoresApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StoresDiModule.StoresApiProvider.provideStoresApi(retrofit));
  }
}
