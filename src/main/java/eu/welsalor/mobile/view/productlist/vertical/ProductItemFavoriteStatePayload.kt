package eu.welsalor.mobile.view.productlist.vertical

/**
 * Change payload for the vertical list that carries only the new favorite flag.
 */
data class ProductItemFavoriteStatePayload(val isFavorite: Boolean)
