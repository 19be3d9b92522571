/*
 * Holds the chosen size and the fetched size status in two state flows and combines them into one
 * stream of button states. Callers set these through updateSizeStatus, selectSize and
 * clearSelectedSize. They start as null and NotFetched, so a collector first receives NotFetched.
 */
package eu.welsalor.mobile.features.productdetails.sizeSelection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SelectSizeButtonStateResolver {

    /**
     * A null value means no size is chosen, and the button then falls back to the size status.
     */
    private val selectedSize: MutableStateFlow<SelectedSize?> = MutableStateFlow(null)
    private val sizeStatus = MutableStateFlow(SizeSelectionStatus.NotFetched)

    // A selected size takes precedence over the fetched size status
    val selectSizeButtonStateFlow: Flow<SelectSizeButtonState> = combine(
        flow = selectedSize,
        flow2 = sizeStatus,
        transform = { currentSize, currentSizeStatus ->
            currentSize?.toSizeSelected() ?: currentSizeStatus.toButtonState()
        }
    )

    private fun SelectedSize.toSizeSelected(): SelectSizeButtonState.SizeSelected {
        return SelectSizeButtonState.SizeSelected(
            size = this.size,
            isEsizeMeRecommendation = this.isEsizeMeRecommendation
        )
    }

    private fun SizeSelectionStatus.toButtonState(): SelectSizeButtonState = when (this) {
        SizeSelectionStatus.NotFetched -> SelectSizeButtonState.NotFetched
        SizeSelectionStatus.OneSize -> SelectSizeButtonState.OneSize
        SizeSelectionStatus.MultiSize -> SelectSizeButtonState.MultiSize
    }

    /**
     * Any earlier choice is cleared before the new status is set. For example, selectSize("M",
     * false) followed by updateSizeStatus(true) ends in OneSize, not SizeSelected("M").
     */
    fun updateSizeStatus(isOneSize: Boolean) {
        clearSelectedSize()
        sizeStatus.value = if (isOneSize) SizeSelectionStatus.OneSize else SizeSelectionStatus.MultiSize
    }

    /**
     * A choice overrides any status, even NotFetched.
     */
    fun selectSize(selectedSize: String, isEsizeMeRecommendation: Boolean) {
        this.selectedSize.value = SelectedSize(
            size = selectedSize,
            isEsizeMeRecommendation = isEsizeMeRecommendation
        )
    }

    fun clearSelectedSize() {
        selectedSize.value = null
    }
}

/**
 * These private types keep the internal inputs apart from the public SelectSizeButtonState.
 */
private enum class SizeSelectionStatus {
    NotFetched,
    MultiSize,
    OneSize
}

private data class SelectedSize(
    val size: String,
    val isEsizeMeRecommendation: Boolean
)
