/*
 * Whether favorites are enabled and whether this product is one.
 */
package eu.welsalor.mobile.features.productdetails.model

data class ProductDetailsFavoriteState(
    val areFavoritesEnabled: Boolean,
    val isProductFavorite: Boolean
)
