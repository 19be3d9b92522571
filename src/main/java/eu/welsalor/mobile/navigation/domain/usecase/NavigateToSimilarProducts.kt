package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateToSimilarProducts(
    private val navigator: Navigator2
) {

    fun navigateToSimilarProducts(productSku: String) {
        // The SKU is passed positionally and unchecked, so any string navigates.
        navigator.navigate(NavigationRequest.Main.Tab.FindSimilarProducts(productSku))
    }

}
