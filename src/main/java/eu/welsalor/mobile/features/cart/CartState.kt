/*
 * Three cart screen states: loading, empty, or holding a list of UI order items.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

sealed interface CartState {
    data object EmptyState : CartState
    data class HasItemsState(
        val items: List<UiOrderItem>,
    ) : CartState
    data object LoadingState : CartState
}
