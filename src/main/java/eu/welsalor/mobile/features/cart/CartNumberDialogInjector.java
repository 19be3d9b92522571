/*
 * Hilt_CartNumberDialogFragment.inject casts its component to this type and calls this once.
 */
package eu.welsalor.mobile.features.cart;

public interface CartNumberDialogInjector {
  void injectCartNumberDialogFragment(CartNumberDialogFragment cartNumberDialogFragment);
}
