/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.joinclubfailed;

public final class JoinClubFailedFeature {
    public static boolean isEnabled() {
        return true;
    }
}
