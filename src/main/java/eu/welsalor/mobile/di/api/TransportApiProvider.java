/*
 * Creates the TransportApi by asking the supplied ApiServicesModule to build it from Retrofit, and
 * throws NullPointerException if null comes back.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.api.enp.transport.TransportApi;
import retrofit2.Retrofit;

public final class TransportApiProvider {
  public static TransportApi provideTransportApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportApi(retrofit));
  }
}
