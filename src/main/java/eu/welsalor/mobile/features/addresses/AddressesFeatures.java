/*
 * Feature switch for the address screens; isEnabled always returns true.
 */
package eu.welsalor.mobile.features.addresses;

public final class AddressesFeatures {

    public static boolean isEnabled() { return true; }
}
