/*
 * Toggles a product's favorite state on the application scope once the user is known to be logged
 * in. Each public call launches a coroutine that checks the session first. A logged-out user is
 * sent to the login screen, and the toggle goes on only if login succeeds and the absence check
 * passes. The toggle reads the product's current favorite flag and either removes it with tracking
 * or adds it.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.navigation.domain.usecase.LoginOutcome
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult
import eu.welsalor.mobile.tracking.ProductSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleFavoriteState(
    private val applicationScope: CoroutineScope,
    private val loginStore: SessionStore,
    private val openUserLoginUserScreen: OpenLoginUserScreenForResult,
    private val removeFromFavoritesAsync: RemoveFromFavoritesAsync,
    private val addToFavorites: AddProductToFavorites,
    private val isProductAbsentFromFavorites: IsProductAbsentFromFavorites,
) {

    fun toggleListProductFavorite(
        product: ListProduct,
        context: ProductSource,
    ) {
        // The work runs on the injected scope, so this function returns before the login round
        // trip or any store call happens.
        applicationScope.launch {
            if (isProductAbsentFromFavoritesAfterLoggingIn(product)) {
                trackToggleListProduct(product, context)
            }
        }
    }

    fun toggleProductFavorite(
        product: Product,
        context: ProductSource,
    ) {
        applicationScope.launch {
            if (isProductAbsentFromFavoritesAfterLoggingIn(product)) {
                trackToggleProduct(product, context)
            }
        }
    }

    /**
     * An existing session gives true without the absence check, a fresh login defers to isAbsent,
     * and any failed login gives false, so nothing is toggled.
     */
    private suspend fun isProductAbsentFromFavoritesAfterLoggingIn(product: ListProduct): Boolean {
        return if (loginStore.isLoggedIn()) {
            true
        } else if (isUserLoginRequestSuccessful()) {
            isProductAbsentFromFavorites.isAbsent(product)
        } else {
            false
        }
    }

    private suspend fun isProductAbsentFromFavoritesAfterLoggingIn(product: Product): Boolean {
        return if (loginStore.isLoggedIn()) {
            true
        } else if (isUserLoginRequestSuccessful()) {
            isProductAbsentFromFavorites.isAbsent(product)
        } else {
            false
        }
    }

    private suspend fun isUserLoginRequestSuccessful(): Boolean {
        val loginOutcome = openUserLoginUserScreen.openLoginUserScreenForResult(
            shouldDisplayLoginInfoHeader = true,
        )
        // Any outcome other than LoggedIn counts as a failed login.
        return loginOutcome == LoginOutcome.LoggedIn
    }

    private fun trackToggleListProduct(
        product: ListProduct,
        context: ProductSource,
    ) {
        // True means remove and false means add; the flag comes from the product as passed in, not
        // from the store.
        if (product.isFavorite) {
            removeFromFavoritesAsync.removeListProduct(product, context)
        } else {
            addToFavorites.add(product, context)
        }
    }

    private fun trackToggleProduct(
        product: Product,
        context: ProductSource,
    ) {
        if (product.favorite) {
            removeFromFavoritesAsync.removeProduct(product, context)
        } else {
            addToFavorites.add(product, context)
        }
    }
}
