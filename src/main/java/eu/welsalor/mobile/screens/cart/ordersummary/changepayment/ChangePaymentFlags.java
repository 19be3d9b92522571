/*
 * Holds one switch whose isEnabled check returns true on every call, with no condition.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment;

public final class ChangePaymentFlags {
    public static boolean isEnabled() {
        return true;
    }
}
