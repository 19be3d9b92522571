/*
 * Removes a list product or a full product from the favorites store by its parent product id, then
 * reports the removal to the product list tracker along with the given source.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.ProductListTracker
import eu.welsalor.mobile.tracking.ProductSource

class RemoveFromFavoritesAsync(
    private val favoritesByIdRepository: FavoritesStore,
    private val trackRemoveProductFromFavorites: ProductListTracker,
    private val config: CartFeatureSet,
) {

    fun removeListProduct(
        product: ListProduct,
        context: ProductSource,
    ) {
        // With the favorites flag off, both calls are skipped, so nothing is removed or tracked.
        if (config.isFavoritesEnabled) {
            favoritesByIdRepository.removeFavorite(product.parentProductId)
            trackRemoveProductFromFavorites.trackListProductViewed(product, context)
        }
    }

    fun removeProduct(
        product: Product,
        context: ProductSource,
    ) {
        if (config.isFavoritesEnabled) {
            // Same order as the list-product path: store first, then the tracker's product call.
            favoritesByIdRepository.removeFavorite(product.parentProductId)
            trackRemoveProductFromFavorites.trackProductViewed(product, context)
        }
    }
}
