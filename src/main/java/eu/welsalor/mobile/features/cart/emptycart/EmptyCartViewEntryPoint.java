/*
 * Declares the one call a Hilt component uses to inject an EmptyCartView.
 */
package eu.welsalor.mobile.features.cart.emptycart;

public interface EmptyCartViewEntryPoint{
  void injectEmptyCartView(EmptyCartView view);
}
