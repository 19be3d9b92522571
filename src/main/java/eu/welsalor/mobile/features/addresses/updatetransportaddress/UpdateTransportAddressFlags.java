/*
 * Declares one static method, isFeatureEnabled, fixed to return true.
 */
package eu.welsalor.mobile.features.addresses.updatetransportaddress;

public final class UpdateTransportAddressFlags {
    /**
     * @return always true
     */
    public static boolean isFeatureEnabled() {
        return true;
    }
}
