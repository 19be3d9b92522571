/*
 * Static setter that stores the given view model in the view's viewModel field, null included.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts;

public final class CartForFreeProductsInjections {
  public static void injectUseCase(CartForFreeProductsView view, CartForFreeProductsViewModel viewModel) {
    view.viewModel = viewModel ;
  }
}
