package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess

private class ProductSizeChangeCoroutine(
    private val cartViewModel: CartViewModel,
    private val offerId: OfferId,
    private val productHash: String
) {

    suspend fun invoke() =
        cartViewModel.run {
            // The cart is refreshed only after the removal succeeds. A failed removal skips refreshing
            // and shows a snackbar.
            changeProductSize.remove(
                offerId = offerId,
                productHash = productHash
            ).onSuccess {
                refreshCart.refresh()
            }.onFailure {
                showErrorSnackbar()
            }
        }
}
