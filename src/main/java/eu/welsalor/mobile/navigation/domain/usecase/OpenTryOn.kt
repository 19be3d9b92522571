/*
 * Opens the external try-on screen for a product and waits for its result, turning it into either
 * a size selection or a dismissal.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

/**
 * A use case for opening the product try-on screen.
 */
class OpenTryOn(
    private val navigator: Navigator,
) {
    suspend operator fun invoke(product: Product): TryOnSizeSelection {
        val navigationResult = navigator.navigateForResult(NavigationRequest.External.TryOnScreen(product))

        // Only a TryOnSizeSelected result carries a size; every other result is reported as
        // Dismissed.
        return if (navigationResult is NavigationResult.TryOnSizeSelected) {
            TryOnSizeSelection.SizeSelected(navigationResult.selectedSize)
        } else {
            TryOnSizeSelection.Dismissed
        }
    }
}
