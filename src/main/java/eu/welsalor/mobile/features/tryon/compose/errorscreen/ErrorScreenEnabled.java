/*
 * Reports the try-on error screen as enabled, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.tryon.compose.errorscreen;

public final class ErrorScreenEnabled {

    public static boolean isEnabled() {
        return true;
    }

}
