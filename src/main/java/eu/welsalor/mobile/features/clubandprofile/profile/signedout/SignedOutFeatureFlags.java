/*
 * Signed-out switch whose isEnabled returns true on every call.
 */
package eu.welsalor.mobile.features.clubandprofile.profile.signedout;

public final class SignedOutFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
