package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.api.enp.orders.OrdersApi;
import retrofit2.x;

public final class OrdersApiProvider implements e {
  /**
   * Same pattern as the other API providers: module instance plus retrofit argument.
   */
  public static OrdersApi provideOrdersApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideOrdersApi(retrofit));
  }
}
