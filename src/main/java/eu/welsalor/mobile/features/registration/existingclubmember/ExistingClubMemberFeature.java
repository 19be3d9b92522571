/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.registration.existingclubmember;

public final class ExistingClubMemberFeature {
    public static boolean isEnabled() {
        return true;
    }
}
