/*
 * Static copies of R.id identifiers for the favorites list and its empty view.
 */
package eu.welsalor.mobile.features.favorites;

public final class FavoritesViews {

  public static int favoritesList = R.id.favoritesList;

  public static int favoritesEmptyView = R.id.favoritesEmptyView;
}
