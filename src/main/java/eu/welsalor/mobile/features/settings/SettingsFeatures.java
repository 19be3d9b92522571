/*
 * Holds a single static switch, isEnabled, which always returns true.
 */
package eu.welsalor.mobile.features.settings;

public final class SettingsFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
