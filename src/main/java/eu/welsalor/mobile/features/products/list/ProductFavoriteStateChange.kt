/*
 * Pairs a list item's position with its new favorite flag.
 */
package eu.welsalor.mobile.features.products.list

data class ProductFavoriteStateChange(
    val mutatedItemPosition: Int,
    val isFavorite: Boolean,
)
