package eu.welsalor.mobile.data.consents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi;

import retrofit2.Retrofit;

/**
 * Binds ConsentsApi to whatever ConsentsApiProvider builds from the given Retrofit.
 */
public final class ConsentsApiFactory implements Factory<ConsentsApi> {
  public static ConsentsApi provideConsentsApi(Retrofit retrofit) {
    // Throws NullPointerException instead of returning null if the provider yields no ConsentsApi.
    return Preconditions.checkNotNullFromProvides(ConsentsApiProvider.INSTANCE.createConsentsApi(retrofit));
  }
}
