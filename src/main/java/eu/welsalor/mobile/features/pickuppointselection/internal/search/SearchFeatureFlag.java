/*
 * Search feature switch; isEnabled() unconditionally returns true.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search;

public final class SearchFeatureFlag {

  public static boolean isEnabled() {
    return true;
  }
}
