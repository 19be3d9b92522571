package eu.welsalor.mobile.view.productlist.vertical

/**
 * Change payload that carries only a product item's new favorite state.
 */
internal data class ProductItemFavoriteStatePayload(val isFavorite: Boolean)
