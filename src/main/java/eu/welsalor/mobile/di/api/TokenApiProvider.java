/*
 * Provides the AuthTokenApi via the module method provideTokenApi on the passed ApiServicesModule
 * and Retrofit, and throws NullPointerException on null.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi;
import retrofit2.Retrofit;

public final class TokenApiProvider {
  public static AuthTokenApi provideTokenApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApi(retrofit));
  }
}
