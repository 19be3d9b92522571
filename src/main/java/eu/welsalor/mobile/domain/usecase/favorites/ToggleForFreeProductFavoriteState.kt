/*
 * Toggles a for-free product's favorite by parent product id and returns the product with the new
 * flag applied. A logged-out user only gets the login screen; its outcome is ignored and the
 * product comes back unchanged, so the toggle takes another call after login.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.withFavorite
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult

class ToggleForFreeProductFavoriteState(
    private val loginStore: SessionStore,
    private val openLoginUserScreen: OpenLoginUserScreenForResult,
    private val addToFavoritesByIdAsync: AddProductIdToFavorites,
    private val removeFromFavoritesByIdAsync: RemoveFromFavoritesById,
) {

    suspend fun toggle(
        forFreeProduct: ForFreeProduct,
    ): ForFreeProduct = if (loginStore.isLoggedIn()) {
        toggleForFreeProduct(forFreeProduct)
    } else {
        openLoginUserScreen.openLoginUserScreenForResult(
            shouldDisplayLoginInfoHeader = true,
        )
        // The product is returned unchanged when the user was not logged in.
        forFreeProduct
    }

    private fun toggleForFreeProduct(
        forFreeProduct: ForFreeProduct,
    ): ForFreeProduct = if (forFreeProduct.isListProductFree) {
        removeFromFavoritesByIdAsync.removeParentProduct(forFreeProduct.listProduct.parentProductId)
        forFreeProduct.withFavorite(false)
    } else {
        addToFavoritesByIdAsync.add(forFreeProduct.listProduct.parentProductId)
        forFreeProduct.withFavorite(true)
    }
}
