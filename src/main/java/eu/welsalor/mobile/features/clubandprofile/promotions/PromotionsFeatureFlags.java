/*
 * Promotions switch whose isEnabled returns true on every call.
 */
package eu.welsalor.mobile.features.clubandprofile.promotions;

public final class PromotionsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
