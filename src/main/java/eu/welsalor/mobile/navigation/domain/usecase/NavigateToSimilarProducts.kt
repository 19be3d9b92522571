/*
 * Opens the similar-products list for one product by passing the given SKU string positionally
 * into the FindSimilarProducts request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToSimilarProducts(
    private val navigator: Navigator
) {

    fun navigateToSimilarProducts(productSku: String) {
        navigator.navigate(NavigationRequest.Main.Tab.FindSimilarProducts(productSku))
    }

}
