/*
 * Static setters that write collaborators straight into FavoritesFragment's fields: an external
 * navigator, a find-similar-products navigator and a share handler. Each one overwrites its field
 * with whatever is passed, null included, and does nothing else.
 */
package eu.welsalor.mobile.features.favorites;

import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator;
import eu.welsalor.mobile.features.favorites.internal.navigator.FindSimilarProductsNavigator;
import eu.welsalor.mobile.features.favorites.internal.share.ShareProductFromFavorites;

public final class FavoritesFragmentBindings {

  public static void setNavigator(FavoritesFragment receiver, ExternalNavigator navigator) {
    receiver.externalNavigator = navigator;
  }

  public static void setRouter(FavoritesFragment receiver, FindSimilarProductsNavigator router) {
    receiver.openFindSimilarProducts = router;
  }

  public static void setShareHandler(FavoritesFragment receiver, ShareProductFromFavorites sharing) {
    receiver.shareProductFromFavorites = sharing;
  }
}
