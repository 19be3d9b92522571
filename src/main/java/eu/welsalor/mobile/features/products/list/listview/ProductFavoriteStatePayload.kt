/*
 * Data holder for a single favorite flag, compared by value.
 */
package eu.welsalor.mobile.features.products.list.listview

data class ProductFavoriteStatePayload(
    val isFavorite: Boolean
)
