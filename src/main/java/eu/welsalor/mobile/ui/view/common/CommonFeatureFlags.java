/*
 * Reports a single flag, which isEnabled always returns as true.
 */
package eu.welsalor.mobile.ui.view.common;

public final class CommonFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
