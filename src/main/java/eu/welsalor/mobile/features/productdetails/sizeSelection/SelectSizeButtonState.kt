/*
 * The states of the size-selection button: sizes not fetched yet, many sizes, one size, or a
 * chosen size together with its isEsizeMeRecommendation flag.
 */
package eu.welsalor.mobile.features.productdetails.sizeSelection

sealed interface SelectSizeButtonState {

    object NotFetched : SelectSizeButtonState

    object MultiSize : SelectSizeButtonState

    object OneSize : SelectSizeButtonState

    data class SizeSelected(
        val size: String,
        val isEsizeMeRecommendation: Boolean
    ) : SelectSizeButtonState
}
