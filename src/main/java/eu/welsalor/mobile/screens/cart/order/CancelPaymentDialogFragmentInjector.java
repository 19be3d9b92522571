/*
 * Contract the component is cast to in order to inject a CancelPaymentDialogFragment.
 */
package eu.welsalor.mobile.screens.cart.order;

public interface CancelPaymentDialogFragmentInjector {
  void injectCancelPaymentDialogFragment(CancelPaymentDialogFragment cancelPaymentDialogFragment);
}
