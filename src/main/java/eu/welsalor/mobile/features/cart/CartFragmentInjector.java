/*
 * Hilt_CartFragment.inject casts its component to this type and calls it once.
 */
package eu.welsalor.mobile.features.cart;

public interface CartFragmentInjector {
  void injectCartFragment(CartFragment cartFragment);
}
