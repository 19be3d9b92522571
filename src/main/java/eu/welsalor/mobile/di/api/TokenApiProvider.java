package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.backend.api.enp.token.AuthTokenApi;
import retrofit2.x;

public final class TokenApiProvider implements e {
  /**
   * Returns AuthTokenApi, built from the same retrofit argument as the other APIs.
   */
  public static AuthTokenApi provideTokenApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideTokenApi(retrofit));
  }
}
