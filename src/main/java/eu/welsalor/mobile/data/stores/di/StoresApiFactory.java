package eu.welsalor.mobile.data.stores.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.api.enp.stores.StoresApi;

import retrofit2.Retrofit;

public final class StoresApiFactory implements Factory<StoresApi> {
  /**
   * StoresDiModule.provider creates StoresApi from the Retrofit; a null result throws
   * NullPointerException.
   */
  public static StoresApi provideStoresApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StoresDiModule.provider.createStoresApi(retrofit));
  }
}
