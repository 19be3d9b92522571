/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.resetpassword;

public final class ResetPasswordFeature {
    public static boolean isEnabled() {
        return true;
    }
}
