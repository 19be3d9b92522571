/*
 * Models how an order item shows: Hidden, or with a quantity that is either selectable (with a
 * last-item flag) or not selectable.
 */
package eu.welsalor.mobile.view.list.orderitem

sealed interface OrderItemState {
    object Hidden : OrderItemState
    sealed interface Quantified : OrderItemState {
        val quantity: Int
        data class Selectable(override val quantity: Int, val isLastItem: Boolean) : Quantified
        data class NonSelectable(override val quantity: Int) : Quantified
    }
}
