/*
 * isEnabled always returns true, so every check on it passes.
 */
package eu.welsalor.mobile.features.favorites.internal;

public final class FavoritesFeatureFlags {

  public static boolean isEnabled() {
    return true;
  }
}
