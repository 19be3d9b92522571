/*
 * Reports the size table feature as on; the method always returns true.
 */
package eu.welsalor.mobile.features.sizetable;

public final class SizeTableFeatureFlags {
  public static boolean isSizeTableEnabled() {
    return true;
  }
}
