/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.scanner;

public final class ProductSearchFeature {
    public static boolean isEnabled() {
        return true;
    }
}
