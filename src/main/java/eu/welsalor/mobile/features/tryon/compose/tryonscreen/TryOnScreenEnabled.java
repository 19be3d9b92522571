/*
 * Reports the try-on screen as enabled, because isEnabled always returns true.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen;

public final class TryOnScreenEnabled {

  public static boolean isEnabled() {
    return true;
  }

}
