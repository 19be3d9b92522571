/*
 * Groups the navigation the favorites feature triggers outside itself behind one class. Each
 * method hands its arguments unchanged to one injected use case. No state is kept between calls,
 * so the methods can be called in any order. Size selection is the only method that suspends and
 * the only one that returns a value.
 */
package eu.welsalor.mobile.features.favorites.internal.navigator

import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts
import eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl

class ExternalNavigator(
    private val openUrl: OpenUrl,
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val openFindSimilarProductsScreen: NavigateToSimilarProducts,
    private val openCartScreen: OpenCartUseCase,
    private val getOrCreateDialogAndAwaitResult: SizeSelectionLauncher,
) {

    fun openProductDetails(product: ListProduct, productContextData: ProductContextData) {
        openProductDetailsScreen.openListProductDetails(product, productContextData)
    }

    fun openCart() {
        openCartScreen.openCart()
    }

    fun openUrl(url: String) {
        openUrl.open(url)
    }

    fun openFindSimilarProducts(productSku: String) {
        openFindSimilarProductsScreen.navigateToSimilarProducts(productSku)
    }

    /**
     * Wraps the product in an OpenProductSizesRequest and suspends until the launcher's dialog
     * gives a SelectedSizeResult. That result is returned as it is, so callers must handle every
     * outcome the launcher can report.
     */
    suspend fun selectProductSize(product: Product): SelectedSizeResult {
        return getOrCreateDialogAndAwaitResult.showAndAwait(OpenProductSizesRequest(product))
    }
}
