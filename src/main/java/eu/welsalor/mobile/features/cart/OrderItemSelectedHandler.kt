/*
 * Forwards an order item and its chosen quantity to the view model's click handler, always with
 * true as the third argument.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

internal class OrderItemSelectedHandler(
    private val fragment: CartFragment,
) : Function2<UiOrderItem.Content, Int, Unit> {

    override operator fun invoke(item: UiOrderItem.Content, quantity: Int) {
        fragment.viewModel.onOrderItemClicked(item, quantity, true)
    }
}
