package eu.welsalor.mobile.data.productavailability.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.backend.api.enp.productavailability.ProductAvailabilityApi;

import retrofit2.Retrofit;

public final class ProductAvailabilityApiFactory implements Factory<ProductAvailabilityApi> {
  /**
   * Forwards the Retrofit as is to ProductAvailabilityApiProvider, which builds the API; a null
   * result throws before injection.
   */
  public static ProductAvailabilityApi provideProductAvailabilityApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductAvailabilityApiProvider.INSTANCE.provideProductAvailabilityApi(retrofit));
  }
}
