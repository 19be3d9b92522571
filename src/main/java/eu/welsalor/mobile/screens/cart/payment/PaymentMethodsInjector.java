package eu.welsalor.mobile.screens.cart.payment;

/**
 * Injects the members of a PaymentMethodsFragment; implemented by the generated component.
 */
public interface PaymentMethodsInjector {
    /**
     * Called once per instance, from injectFragment in Hilt_PaymentMethodsFragment.
     */
    void injectFragment(PaymentMethodsFragment paymentMethodsFragment);
}
