package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.api.enp.search.SearchApi;
import retrofit2.x;

public final class SearchApiProvider implements e {
  /**
   * The module arrives as an instance argument, unlike the INSTANCE-based providers.
   */
  public static SearchApi provideSearchApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideSearchApi(retrofit));
  }
}
