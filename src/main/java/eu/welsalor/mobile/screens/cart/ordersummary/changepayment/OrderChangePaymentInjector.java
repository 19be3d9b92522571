package eu.welsalor.mobile.screens.cart.ordersummary.changepayment;

/**
 * Injects the members of an OrderChangePaymentFragment; implemented by the generated component.
 */
public interface OrderChangePaymentInjector {
    /**
     * Called at most once per fragment, from injectFragment in Hilt_OrderChangePaymentFragment.
     */
    void injectFragment(OrderChangePaymentFragment orderChangePaymentFragment);
}
