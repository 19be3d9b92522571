/*
 * Lists the states the favorites screen can be in: loading, empty, error, or a list of items.
 */
package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem

sealed interface FavoritesState {

  data class Success(val list: List<UiProductItem>) : FavoritesState

  data object Error : FavoritesState

  data object Loading : FavoritesState

  data object Empty : FavoritesState
}
