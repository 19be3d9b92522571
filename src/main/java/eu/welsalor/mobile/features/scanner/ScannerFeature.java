/*
 * Feature flag whose isEnabled always returns true, so any check on it passes.
 */
package eu.welsalor.mobile.features.scanner;

public final class ScannerFeature {
    public static boolean isEnabled() {
        return true;
    }
}
