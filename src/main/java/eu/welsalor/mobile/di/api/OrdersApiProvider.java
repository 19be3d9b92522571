/*
 * Obtains an OrdersApi by handing Retrofit to the given ApiServicesModule instance, and a null
 * return raises NullPointerException.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.api.enp.orders.OrdersApi;
import retrofit2.Retrofit;

public final class OrdersApiProvider {
  public static OrdersApi provideOrdersApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(retrofit));
  }
}
