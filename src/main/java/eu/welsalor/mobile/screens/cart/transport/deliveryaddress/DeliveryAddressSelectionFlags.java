/*
 * isEnabled returns true unconditionally, so this feature is always on.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress;

public final class DeliveryAddressSelectionFlags {

    public static boolean isEnabled() {
        return true;
    }
}
