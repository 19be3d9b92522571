package eu.welsalor.mobile.features.productdetails.model

/**
 * Inputs that decide which toolbar actions are shown and how the favorite action is drawn.
 */
data class ToolbarVariant(
    val isShareLinkAvailable: Boolean,
    val isFindSimilarButtonVisible: Boolean,
    val favoriteState: ProductDetailsFavoriteState,
)
