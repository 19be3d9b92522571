/*
 * Contract the component is cast to in order to inject an OrderCompletedFragment.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted;

public interface OrderCompletedFragmentInjector {
  void injectOrderCompletedFragment(OrderCompletedFragment orderCompletedFragment);
}
