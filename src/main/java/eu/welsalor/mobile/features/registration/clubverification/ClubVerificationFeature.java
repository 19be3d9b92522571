/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.clubverification;

public final class ClubVerificationFeature {
    public static boolean isEnabled() {
        return true;
    }
}
