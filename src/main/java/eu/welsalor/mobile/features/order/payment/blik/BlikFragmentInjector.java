/*
 * Declares the injection entry point that Hilt_BlikFragment.inject calls on the generated
 * component, passing the fragment itself.
 */
package eu.welsalor.mobile.features.order.payment.blik;

public interface BlikFragmentInjector {
   void injectBlikFragment(BlikFragment fragment);
}
