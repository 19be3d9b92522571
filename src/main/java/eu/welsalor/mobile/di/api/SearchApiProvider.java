/*
 * Returns the SearchApi that the given ApiServicesModule builds from Retrofit, and throws
 * NullPointerException if it is null.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.api.enp.search.SearchApi;
import retrofit2.Retrofit;

public final class SearchApiProvider {
  public static SearchApi provideSearchApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
