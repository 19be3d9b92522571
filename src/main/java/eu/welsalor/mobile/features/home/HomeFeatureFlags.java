/*
 * Reports the home feature as enabled by always returning a constant true.
 */
package eu.welsalor.mobile.features.home;

public final class HomeFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
