/*
 * Passes a discount to the fragment's remove-discount dialog; the handler itself removes nothing.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.cart.Discount

internal class DiscountDeletionHandler(
    private val fragment: CartFragment,
) : Function1<Discount, Unit> {

    override operator fun invoke(discount: Discount) {
        fragment.showRemoveDiscountDialog(discount)
    }
}
