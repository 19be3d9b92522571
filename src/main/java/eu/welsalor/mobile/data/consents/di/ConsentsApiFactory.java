/*
 * Supplies ConsentsApi: get() takes a Retrofit from the held provider and hands it to the static
 * provideConsentsApi, which asks ConsentsApiProvider to create the service and throws
 * NullPointerException if that returns null. No instance is kept between calls.
 */
package eu.welsalor.mobile.data.consents.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.backend.api.enp.consents.ConsentsApi;

import retrofit2.Retrofit;

public final class ConsentsApiFactory implements Factory<ConsentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ConsentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentsApi get() {
    return provideConsentsApi(retrofitProvider.get());
  }

  public static ConsentsApi provideConsentsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConsentsApiProvider.INSTANCE.createConsentsApi(retrofit));
  }
}
