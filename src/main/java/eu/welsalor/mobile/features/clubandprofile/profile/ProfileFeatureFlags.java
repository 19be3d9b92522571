/*
 * Profile switch whose isEnabled returns true on every call.
 */
package eu.welsalor.mobile.features.clubandprofile.profile;

public final class ProfileFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
