/*
 * isEnabled returns true unconditionally, so this feature is always enabled.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods;

public final class TransportMethodsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
