/*
 * Yields a SortOptionsApi through the module method provideSortApi on the passed
 * ApiServicesModule, and rejects null with NullPointerException.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi;
import retrofit2.Retrofit;

public final class SortApiProvider {
  public static SortOptionsApi provideSortApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSortApi(retrofit));
  }
}
