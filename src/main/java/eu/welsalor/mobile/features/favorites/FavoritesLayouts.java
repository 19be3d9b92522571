/*
 * Holds one reassignable static integer layout identifier for favorites.
 */
package eu.welsalor.mobile.features.favorites;

public final class FavoritesLayouts {

  public static int favoritesLayout = 2131558552;
}
