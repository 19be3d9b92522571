/*
 * Exposes a single switch, isEnabled, which always returns true.
 */
package eu.welsalor.mobile.features.productdetails.photos;

public final class PhotosFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
