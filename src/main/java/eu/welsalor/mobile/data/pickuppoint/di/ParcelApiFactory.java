/*
 * Supplies ParcelApi: get() reads a Retrofit from the held provider, and provideParcelApi passes
 * it to ApiServiceModule.provideParcelLockerApi, failing with NullPointerException on a null
 * result. DhlApiFactory uses the same module through a different method.
 */
package eu.welsalor.mobile.data.pickuppoint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.parcel.ParcelApi;

import retrofit2.Retrofit;

public final class ParcelApiFactory implements Factory<ParcelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ParcelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParcelApi get() {
    return provideParcelApi(retrofitProvider.get());
  }

  public static ParcelApi provideParcelApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideParcelLockerApi(retrofit));
  }
}
