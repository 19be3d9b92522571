package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the product details app screen for the given product id.
 */
class OpenProductDetailsForProductIdScreen(
    private val navigator: Navigator,
) {
    /**
     * Opens by id without personalization data. Use openListProductDetails when a Simple list item
     * has personalization data to pass.
     */
    fun open(productId: ProductId, productContextData: ProductContextData) {
        navigator.navigate(
            NavigationRequest.Main.Tab.ProductDetailsScreenForProductId(
                productId = productId,
                productContextData = productContextData,
            )
        )
    }
}
