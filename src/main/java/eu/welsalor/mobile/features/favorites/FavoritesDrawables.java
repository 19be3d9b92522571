/*
 * Holds one reassignable static integer drawable identifier for favorites.
 */
package eu.welsalor.mobile.features.favorites;

public final class FavoritesDrawables {

  public static int favoritesIcon = 2131231388;
}
