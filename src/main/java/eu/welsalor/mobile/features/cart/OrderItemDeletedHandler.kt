/*
 * Takes an order item's content and hands its product to the view model's product-card click
 * handler.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem

internal class OrderItemDeletedHandler(
    private val fragment: CartFragment,
) : Function1<UiOrderItem.Content, Unit> {

    override operator fun invoke(delete: UiOrderItem.Content) {
        fragment.viewModel.onProductCardClicked(delete.product)
    }
}
