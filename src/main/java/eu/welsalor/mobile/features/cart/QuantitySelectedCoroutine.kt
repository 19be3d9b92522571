/*
 * Handles a result from the quantity bottom sheet. A changed value updates that cart item's
 * quantity through the view model, and any other result does nothing.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantitySheetResult
import eu.welsalor.mobile.utils.either.onFailure

private class QuantitySelectedCoroutine(
    private val result: QuantitySheetResult,
    private val cartViewModel: CartViewModel,
    private val position: Int
) {

    suspend fun invoke() = cartViewModel.run {
        when (result) {
            is QuantitySheetResult.ValueChanged -> {
                // If no item is found at the position, the update is skipped. The update receives
                // both the item's current quantity and the new one.
                getCartContentAt(position)?.let { cart ->
                    fetchResultLoading {
                        changeProductQuantity.update(
                            productHash = cart.productHash,
                            currentQuantity = cart.quantity,
                            newQuantity = result.quantity
                        )
                    }.onFailure {
                        // Only a failed update shows a snackbar, and success needs no handling
                        // here.
                        showErrorSnackbar()
                    }
                }
            }
            else -> {
                // No action
            }
        }
    }
}
