/*
 * Size display state: hidden, or a size with selectable and recommendation flags.
 */
package eu.welsalor.mobile.view.list.orderitem

import eu.welsalor.mobile.domain.model.products.Size

sealed interface SizeViewState {
    object Invisible : SizeViewState
    data class Visible(val size: Size, val isSelectable: Boolean, val isEsizeMeRecommendation: Boolean) : SizeViewState
}
