/*
 * Decides whether the similar-products entry applies to a product and handles its click, which is
 * always tracked before navigating with the product's SKU or part number.
 */
package eu.welsalor.mobile.features.productdetails

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSimilarProducts
import eu.welsalor.mobile.tracking.ProductDetailsTracker

class SimilarProductsController internal constructor(
    private val config: CartFeatureSet,
    private val openSimilarProductsScreen: NavigateToSimilarProducts,
    private val trackFindSimilarProductsClickedFromProductDetails: ProductDetailsTracker,
) {

    /**
     * Needs both a non-null identifier and the feature flag; either one missing gives false.
     */
    fun hasSimilarProducts(product: Product): Boolean =
        product.skuOrPartNumber != null && config.isSimilarProductsEnabled

    fun openSimilarProducts(product: Product?) {
        trackFindSimilarProductsClickedFromProductDetails.trackProductDetails()
        // A null product or identifier skips navigation silently, though the click was already
        // tracked above.
        product?.skuOrPartNumber?.let { openSimilarProductsScreen.navigateToSimilarProducts(it) }
    }
}
