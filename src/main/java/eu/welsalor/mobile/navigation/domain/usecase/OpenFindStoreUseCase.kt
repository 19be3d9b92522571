/*
 * Opens the external find-store screen for a product, after logging a product event for it.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.ProductEventTracker

internal class OpenFindStoreUseCase(
    private val navigator: Navigator,
    private val trackFindStoreOpened: ProductEventTracker,
) {
    fun open(product: Product) {
        trackFindStoreOpened.trackProductEvent(product)
        // The tracker receives the full Product, but the screen request carries only its
        // productId.
        navigator.navigate(NavigationRequest.External.FindStoreScreen(product.productId))
    }
}
