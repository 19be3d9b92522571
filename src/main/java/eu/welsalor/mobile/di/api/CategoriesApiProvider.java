/*
 * Creates the CategoriesApi from a Retrofit instance through the ApiServicesModule passed in as an
 * argument, and throws NullPointerException on a null result.
 */
package eu.welsalor.mobile.di.api;

import dagger.internal.Preconditions;
import eu.welsalor.mobile.api.enp.categories.CategoriesApi;
import retrofit2.Retrofit;

public final class CategoriesApiProvider {
  public static CategoriesApi provideCategoriesApi(ApiServicesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(retrofit));
  }
}
