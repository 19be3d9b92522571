/*
 * Promotion switch whose isEnabled returns true on every call.
 */
package eu.welsalor.mobile.features.clubandprofile.promotion;

public final class PromotionFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
