/*
 * Produces the ProductOffersApi from Retrofit via the supplied ApiServicesModule, and Dagger's
 * check turns a null result into a NullPointerException.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.api.enp.productoffers.ProductOffersApi;
import retrofit2.Retrofit;

public final class ProductOffersApiProvider {
  public static ProductOffersApi provideProductOffersApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductOffersApi(retrofit));
  }
}
