/*
 * isEnabled unconditionally returns true; no flag state is stored or read.
 */
package eu.welsalor.mobile.features.modularview.internal;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
