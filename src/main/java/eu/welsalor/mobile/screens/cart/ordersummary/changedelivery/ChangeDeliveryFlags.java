/*
 * Holds one switch whose isEnabled check returns true on every call, with no condition.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery;

public final class ChangeDeliveryFlags {
    public static boolean isEnabled() {
        return true;
    }
}
