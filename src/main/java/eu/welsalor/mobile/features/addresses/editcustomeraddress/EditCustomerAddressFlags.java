/*
 * Exposes one static switch, isFeatureEnabled, which returns a constant true.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress;

public final class EditCustomerAddressFlags {
    /**
     * @return always true
     */
    public static boolean isFeatureEnabled() {
        return true;
    }
}
