/*
 * Supplies CustomersApi: get() reads a Retrofit from the held provider, and provideCustomersApi
 * passes it to CustomersApiModule.provideCustomersApi, throwing NullPointerException on a null
 * result. The static method also accepts a Retrofit directly, and no instance is cached.
 */
package eu.welsalor.mobile.data.userprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.customers.CustomersApi;

import retrofit2.Retrofit;

public final class CustomersApiFactory implements Factory<CustomersApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomersApi get() {
    return provideCustomersApi(retrofitProvider.get());
  }

  public static CustomersApi provideCustomersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CustomersApiModule.INSTANCE.provideCustomersApi(retrofit));
  }
}
