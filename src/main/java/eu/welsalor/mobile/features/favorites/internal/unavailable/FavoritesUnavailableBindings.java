/*
 * Assigns the given OpenCategoriesUseCase to FavoritesUnavailableFragment's
 * openCategoriesListScreen field, replacing any earlier value without checks.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable;

import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;

public final class FavoritesUnavailableBindings {

  public static void setUseCase(
      FavoritesUnavailableFragment receiver,
      OpenCategoriesUseCase openCategoriesListScreen) {

    receiver.openCategoriesListScreen = openCategoriesListScreen;
  }
}
