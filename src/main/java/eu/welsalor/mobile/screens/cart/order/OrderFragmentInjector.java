package eu.welsalor.mobile.screens.cart.order;

/**
 * Hilt_OrderFragment casts its component to this type to perform injection.
 */
public interface OrderFragmentInjector {
  void injectOrderFragment(OrderFragment orderFragment);
}
