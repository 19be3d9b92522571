/*
 * Holds a single static switch, isEnabled, which always returns true.
 */
package eu.welsalor.mobile.features.settings.contact;

public final class ContactFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
