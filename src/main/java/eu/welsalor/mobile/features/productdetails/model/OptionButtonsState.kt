/*
 * Flags for the share-link and find-similar-products option buttons.
 */
package eu.welsalor.mobile.features.productdetails.model

data class OptionButtonsState(
    val isShareLinkAvailable: Boolean,
    val isFindSimilarProductsEnabled: Boolean
)
