/*
 * Models the two outcomes of a try-on size choice: a selected size, or a dismissal with no size.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult

sealed interface TryOnSizeSelection {
    data class SizeSelected(val selectedSize: SelectedSizeResult) : TryOnSizeSelection
    object Dismissed : TryOnSizeSelection
}
