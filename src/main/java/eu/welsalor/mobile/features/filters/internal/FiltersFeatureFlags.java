/*
 * Reports the filters feature as enabled by always returning a constant true.
 */
package eu.welsalor.mobile.features.filters.internal;

public final class FiltersFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
