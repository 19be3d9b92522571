package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery;

/**
 * Injects the members of an OrderChangeDeliveryFragment; implemented by the generated component.
 */
public interface OrderChangeDeliveryInjector {
    /**
     * Runs once per fragment instance, guarded by the injected flag in
     * Hilt_OrderChangeDeliveryFragment.
     */
    void injectFragment(OrderChangeDeliveryFragment orderChangeDeliveryFragment);
}
