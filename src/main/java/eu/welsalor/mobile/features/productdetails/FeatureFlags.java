/*
 * Exposes one flag check, isEnabled, which returns true unconditionally.
 */
package eu.welsalor.mobile.features.productdetails;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
