/*
 * Static setter that stores an OpenCategoriesUseCase in an EmptyCartView's
 * openCategoriesListScreen field, with no null check.
 */
package eu.welsalor.mobile.features.cart.emptycart;

import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase;

public final class EmptyCartViewInjections {
  public static void injectUseCase(EmptyCartView emptyCartView, OpenCategoriesUseCase useCase) {
    emptyCartView.openCategoriesListScreen = useCase ;
  }
}
