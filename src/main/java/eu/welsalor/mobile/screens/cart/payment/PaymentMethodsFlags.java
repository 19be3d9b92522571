/*
 * Holds one switch whose isEnabled check returns true on every call, with no condition.
 */
package eu.welsalor.mobile.screens.cart.payment;

public final class PaymentMethodsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
