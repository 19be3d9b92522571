/*
 * Applies a cart load result to the cart view model. Both branches first stop the refresh
 * indicator. On success, the error host is hidden and the cart is updated. On failure, the error
 * display is chosen by the error's source.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess

private class CartCallbackEffect(
    private val cartViewModel: CartViewModel,
    private val result: Either<Cart, ErrorSource>
) {

    suspend fun invoke() {
        with(cartViewModel) {
            result
                .onSuccess {
                    _isRefreshing.emit(false)
                    getErrorSnackbarHost().hideError()
                    updateCart(it)
                }
                .onFailure {
                    _isRefreshing.emit(false)
                    // Network and unknown errors go to the error host, and server errors show a
                    // snackbar. Any other source shows nothing.
                    when (it) {
                        ErrorSource.Network -> getErrorSnackbarHost().showError()
                        ErrorSource.Server -> showErrorSnackbar()
                        ErrorSource.Unknown -> getErrorSnackbarHost().showError()
                        else -> Unit
                    }
                }
        }
    }
}
