/*
 * Routes product detail requests to one of two tab screens: one built from a full product object,
 * or one that loads the product by its id.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the product details app screen.
 */
class OpenProductDetailsScreen(
    private val navigator: Navigator,
) {

    fun openListProductDetails(
        product: ListProduct,
        productContextData: ProductContextData,
        personalizationData: PersonalizationData? = null,
    ) {
        // Full list items carry the whole product, so it is passed directly along with the context
        // and personalization data.
        if (product is ListProduct.Full) {
            navigator.navigate(
                NavigationRequest.Main.Tab.ProductDetailsScreen(
                    product = product.product,
                    productContextData = productContextData,
                    personalizationData = personalizationData,
                )
            )
        } else if (product is ListProduct.Simple) {
            // Simple items only have an id, so the id-based screen is used; any other ListProduct
            // subtype opens nothing.
            navigator.navigate(
                NavigationRequest.Main.Tab.ProductDetailsScreenForProductId(
                    productId = product.productId,
                    productContextData = productContextData,
                    personalizationData = personalizationData,
                )
            )
        }
    }

    /**
     * Opens the full-product screen without passing any personalization data.
     */
    fun openProductDetails(product: Product, productContextData: ProductContextData) {
        navigator.navigate(
            NavigationRequest.Main.Tab.ProductDetailsScreen(
                product = product,
                productContextData = productContextData,
            )
        )
    }
}
