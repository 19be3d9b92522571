/*
 * Contract for a component that injects dependencies into a WebPaymentChooserFragment.
 */
package eu.welsalor.mobile.features.payu.presentation.web;

public interface WebPaymentChooserInjector {
  void inject(WebPaymentChooserFragment fragment);
}
