/*
 * Wraps a product and its ProductContextData into ProductDetailsScreen and navigates there inside
 * the main tab; both arguments are required and forwarded as given.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenProductDetailsUseCase(
    private val navigator: Navigator,
) {
    fun openProductDetails(product: Product, productContextData: ProductContextData) {
        navigator.navigate(NavigationRequest.Main.Tab.ProductDetailsScreen(product, productContextData))
    }
}
