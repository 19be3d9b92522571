package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.api.enp.transport.TransportApi;
import retrofit2.x;

public final class TransportApiProvider implements e {
  /**
   * The module arrives as an instance argument, unlike the INSTANCE-based providers.
   */
  public static TransportApi provideTransportApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideTransportApi(retrofit));
  }
}
