/*
 * Contract the component is cast to in order to inject an OrderSummaryFragment.
 */
package eu.welsalor.mobile.screens.cart.ordersummary;

public interface OrderSummaryFragmentInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
