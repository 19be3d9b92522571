/*
 * Shows the scanned-product-not-found dialog with a fixed request and does not wait for any
 * result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class ShowScannedProductNotFound(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Dialog.ScannedProductNotFound)
    }
}
