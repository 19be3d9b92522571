/*
 * Map feature switch; isEnabled() always returns true, whatever the conditions.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map;

public final class MapFeatureFlag {

  public static boolean isEnabled() {
    return true;
  }
}
