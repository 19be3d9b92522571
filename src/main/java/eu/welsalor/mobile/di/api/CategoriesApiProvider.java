package eu.welsalor.mobile.di.api;

import dagger.internal.d;
import dagger.internal.e;
import eu.welsalor.mobile.api.enp.categories.CategoriesApi;
import retrofit2.x;

public final class CategoriesApiProvider implements e {
  /**
   * The module arrives as an instance argument, unlike the INSTANCE-based providers.
   */
  public static CategoriesApi provideCategoriesApi(ApiServicesModule instance, x retrofit) {
    return d.d(instance.provideCategoriesApi(retrofit));
  }
}
