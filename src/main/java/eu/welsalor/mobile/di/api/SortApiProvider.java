package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.backend.api.enp.sort.SortOptionsApi;
import retrofit2.x;

public final class SortApiProvider implements e {
  /**
   * Returns SortOptionsApi; the provider and module method are named provideSortApi.
   */
  public static SortOptionsApi provideSortApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideSortApi(retrofit));
  }
}
