/*
 * Receives every user action from the favorites list: product, share, remove, cart, context and
 * similar-product taps, empty-state browsing, retry, and the onboarding-animation signal.
 */
package eu.welsalor.mobile.features.favorites.internal.compose.list

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData

internal interface FavoritesListListener {
    fun onProductClick(product: ListProduct)
    fun onOnboardingAnimationShown()
    fun onShareClicked(product: ListProduct)
    fun onBrowseProductsClicked()
    fun onRemoveClick(product: ListProduct)
    fun onAddToCartClick(product: ListProduct)
    fun onProductContextClick(
        product: ListProduct,
        productContextData: ProductContextData,
    )
    /**
     * FavoritesList wires this to the error item's button.
     */
    fun onRetry()
    fun onFindSimilarClicked(product: ListProduct)
}
