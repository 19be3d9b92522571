/*
 * Feature switch whose isEnabled always returns true.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress;

public final class CustomerDataFormFlags {

    public static boolean isEnabled() {
        return true;
    }
}
