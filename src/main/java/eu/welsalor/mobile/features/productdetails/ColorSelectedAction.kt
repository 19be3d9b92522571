/*
 * Handles picking a colour: after selecting it on the view model, a product in selectedProducts
 * that hasSizeMatching pairs with the colour's product is initialised directly. Otherwise the
 * colour's own product is initialised and its details are fetched while the loader shows.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.domain.model.products.ProductColor
import kotlinx.coroutines.CoroutineScope

internal class ColorSelectedAction(
    private val color: ProductColor,
    private val self: ProductDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = color.product
        self.selectColor(color)
        // Reuse an already loaded product if there is one, otherwise fetch its details behind the loader
        val cached = self.selectedProducts.firstOrNull { self.hasSizeMatching(it, product) }
        if (cached != null) {
            self.initProduct(cached)
        } else {
            val dialog = self.loaderManager
            dialog.show()
            self.initProduct(product)
            // The loader hides only after this fetch returns, and the callback clears any shown
            // error.
            self.fetchProductDetails(product.productId) { self.errorHandler.hideError() }
            dialog.hide()
        }
    }
}
