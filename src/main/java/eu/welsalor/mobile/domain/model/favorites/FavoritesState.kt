/*
 * Load states for favorites; only Fetched carries data, a set of parent product ids, so any
 * duplicates collapse.
 */
package eu.welsalor.mobile.domain.model.favorites

import eu.welsalor.mobile.domain.model.products.ParentProductId

sealed interface FavoritesState {
  data object Unavailable : FavoritesState
  data object Fetching : FavoritesState
  data object Error : FavoritesState
  data class Fetched(val favorites: Set<ParentProductId>) : FavoritesState
}
