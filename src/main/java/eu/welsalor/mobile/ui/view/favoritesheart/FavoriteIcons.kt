/*
 * Picks the static heart drawable id: selected when favorite, plain otherwise.
 */
package eu.welsalor.mobile.ui.view.favoritesheart

fun iconResForFavorite(isFavorite: Boolean) = when {
    isFavorite -> FavoritesHeartDrawables.favoriteSelectedIconDrawable
    else -> FavoritesHeartDrawables.favoriteIconDrawable
}
