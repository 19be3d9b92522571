/*
 * String resource IDs for the address screens, kept as mutable static ints.
 */
package eu.welsalor.mobile.features.addresses;

public final class AddressesStrings {

    public static int titleString = 2131689474;
    public static int messageString = 2131689487;
}
