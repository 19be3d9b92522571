/*
 * Provides a single static check, isFeatureEnabled, that returns true unconditionally.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses;

public final class SavedTransportAddressesFlags {
    /**
     * @return always true
     */
    public static boolean isFeatureEnabled() {
        return true;
    }
}
