/*
 * Groups which toolbar actions are offered, together with the product's current favorite state.
 */
package eu.welsalor.mobile.features.productdetails.model

data class ToolbarVariant(
    val isShareAvailable: Boolean,
    val isFindSimilarAvailable: Boolean,
    val favoriteState: ProductDetailsFavoriteState,
)
