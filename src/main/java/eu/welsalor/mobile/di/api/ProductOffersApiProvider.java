package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi;
import retrofit2.x;

public final class ProductOffersApiProvider implements e {
  /**
   * Module instance is passed in; the retrofit argument goes straight to provideProductOffersApi.
   */
  public static ProductOffersApi provideProductOffersApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideProductOffersApi(retrofit));
  }
}
