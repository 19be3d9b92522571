package eu.welsalor.mobile.view.productlist.vertical2

/**
 * Change payload for the vertical list that carries only the new favorite flag.
 */
data class ProductListFavoriteStatePayload(val isFavorite: Boolean)
