/*
 * Declares the one call a Hilt component uses to inject a CartForFreeProductsView.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts;

public interface CartForFreeProductsEntryPoint{
  void injectCartForFreeProductsView(CartForFreeProductsView view);
}
