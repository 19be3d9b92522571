package eu.welsalor.mobile.features.productdetails.findstore

import eu.welsalor.mobile.view.sizelistview.SpecificSize

/**
 * Selects the first size if none is selected, using the provided callback.
 * No side effects except via callback.
 */
internal fun List<SpecificSize>.selectFirstIfNoneSelected(
    onSelectFirst: (SpecificSize) -> Unit
): List<SpecificSize> {
    return when {
        // An existing selection is returned unchanged and the callback is not invoked.
        any { it.isSelected } -> this

        else -> mapIndexed { index, sizeFilter ->
            if (index == 0) {
                // Only the first size is marked and reported. An empty list comes back empty
                // without any callback.
                sizeFilter.copy(isSelected = true).also { newFilter ->
                    onSelectFirst(newFilter)
                }
            } else {
                sizeFilter
            }
        }
    }
}
