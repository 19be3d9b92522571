/*
 * Supplies the RegistrationApiV2 binding under authentication-style names. get() reads a Retrofit
 * from the held provider, and provideAuthenticationApi passes it to
 * RegistrationApiProvider.provideAuthenticationService, throwing NullPointerException on a null
 * result. Each get() repeats these calls.
 */
package eu.welsalor.mobile.data.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.authentication.RegistrationApiV2;

import retrofit2.Retrofit;

public final class AuthenticationApiFactory implements Factory<RegistrationApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApiV2 get() {
    return provideAuthenticationApi(retrofitProvider.get());
  }

  public static RegistrationApiV2 provideAuthenticationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RegistrationApiProvider.INSTANCE.provideAuthenticationService(retrofit));
  }
}
