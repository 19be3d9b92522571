/*
 * Opens product details inside the main tabs from an order's details, carrying the product and its
 * context data in one request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenProductDetailsFromOrder(
    private val navigator: Navigator,
) {

    operator fun invoke(
        product: Product,
        productContextData: ProductContextData,
    ) {
        // Both values are forwarded as given; nothing here checks or changes them.
        navigator.navigate(
            request = NavigationRequest.Main.Tab.ProductDetailsFromOrderDetailsScreen(
                product = product,
                productContextData = productContextData,
            ),
        )
    }
}
