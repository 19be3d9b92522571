/*
 * Reports the gallery's current position to the navigator as a ProductDetailsImageIndexChanged
 * flow result; the index is passed on unchecked.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class ProductDetailsImageIndexUseCase(
    private val navigator: Navigator,
) {
    operator fun invoke(currentGalleryPosition: Int) {
        navigator.setFlowResult(NavigationResult.ProductDetailsImageIndexChanged(currentGalleryPosition))
    }
}
