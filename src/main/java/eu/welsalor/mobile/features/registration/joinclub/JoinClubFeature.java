/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.joinclub;

public final class JoinClubFeature {
    public static boolean isEnabled() {
        return true;
    }
}
