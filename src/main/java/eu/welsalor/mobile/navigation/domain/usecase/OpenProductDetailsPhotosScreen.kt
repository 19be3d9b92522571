/*
 * Opens the external product photos screen and suspends until the navigator returns a result, then
 * reports an image index only when that result says the index changed.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos

/**
 * A use case for opening a product details photos screen.
 */
class OpenProductDetailsPhotosScreen(
    private val navigator: Navigator,
) {
    /**
     * Any other result type maps to null; for example, an index-changed result with index 3
     * returns 3.
     */
    suspend operator fun invoke(productDetailsPhotos: ProductDetailsPhotos): Int? =
        when (val result = navigator.navigateForResult(NavigationRequest.External.ProductDetailsPhotosScreen(productDetailsPhotos))) {
            is NavigationResult.ProductDetailsImageIndexChanged -> result.index
            else -> null
        }
}
