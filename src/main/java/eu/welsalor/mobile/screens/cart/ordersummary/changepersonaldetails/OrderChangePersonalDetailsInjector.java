package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails;

/**
 * Injects the members of an OrderChangePersonalDetailsFragment; implemented by the generated component.
 */
public interface OrderChangePersonalDetailsInjector {
    /**
     * Invoked only once per instance, behind the injected flag of the Hilt base.
     */
    void injectFragment(OrderChangePersonalDetailsFragment orderChangePersonalDetailsFragment);
}
