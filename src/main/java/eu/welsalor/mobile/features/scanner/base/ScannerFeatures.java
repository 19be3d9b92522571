/*
 * Holds a single static switch, isEnabled, which always returns true.
 */
package eu.welsalor.mobile.features.scanner.base;

public final class ScannerFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
