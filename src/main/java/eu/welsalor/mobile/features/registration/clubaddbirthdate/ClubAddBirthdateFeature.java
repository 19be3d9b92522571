/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate;

public final class ClubAddBirthdateFeature {
    public static boolean isEnabled() {
        return true;
    }
}
