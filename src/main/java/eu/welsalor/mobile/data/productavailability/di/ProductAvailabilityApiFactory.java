/*
 * Supplies ProductAvailabilityApi: get() reads a Retrofit from the held provider, and
 * provideProductAvailabilityApi passes it to
 * ProductAvailabilityApiProvider.provideProductAvailabilityApi. A null result throws
 * NullPointerException. Nothing is cached, so each get() builds through the provider object again.
 */
package eu.welsalor.mobile.data.productavailability.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi;

import retrofit2.Retrofit;

public final class ProductAvailabilityApiFactory implements Factory<ProductAvailabilityApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductAvailabilityApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductAvailabilityApi get() {
    return provideProductAvailabilityApi(retrofitProvider.get());
  }

  public static ProductAvailabilityApi provideProductAvailabilityApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductAvailabilityApiProvider.INSTANCE.provideProductAvailabilityApi(retrofit));
  }
}
