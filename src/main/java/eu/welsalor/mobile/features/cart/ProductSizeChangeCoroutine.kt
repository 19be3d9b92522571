package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.OfferId

private class ProductSizeChangeCoroutine(
    private val cartViewModel: CartViewModel,
    private val offerId: OfferId,
    private val size: String
) {

    suspend fun invoke() =
        cartViewModel.run {
            // The cart is cleared only after the removal succeeds. A failed removal skips clearing
            // and shows a snackbar.
            changeProductSize.remove(
                offerId = offerId,
                size = size
            ).onSuccess {
                clearCartUseCase.clearCart()
            }.onFailure {
                showErrorSnackbar()
            }
        }
}
