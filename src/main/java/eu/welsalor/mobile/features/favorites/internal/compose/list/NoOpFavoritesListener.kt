/*
 * Implements FavoritesListListener with each overridden callback returning Unit and doing nothing.
 * It serves places that must supply a listener but react to no events, such as the empty-list
 * footer in FavoritesListSingletons. Being an object, one shared instance serves all callers.
 */
package eu.welsalor.mobile.features.favorites.internal.compose.list

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData

internal object NoOpFavoritesListener : FavoritesListListener {
    override fun onProductClick(product: ListProduct) = Unit
    override fun onBrowseProductsClicked() = Unit
    override fun onRetry() = Unit
    override fun onOnboardingAnimationShown() = Unit
    override fun onShareClicked(product: ListProduct) = Unit
    override fun onProductContextClick(product: ListProduct, productContextData: ProductContextData) = Unit
    override fun onAddToCartClick(product: ListProduct) = Unit
    override fun onRemoveClick(product: ListProduct) = Unit
    override fun onFindSimilarClicked(product: ListProduct) = Unit
}
