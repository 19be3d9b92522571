/*
 * isEnabled always returns true, so every caller sees the tab enabled.
 */
package eu.welsalor.mobile.features.favorites.tab;

public final class FavoritesTabFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
