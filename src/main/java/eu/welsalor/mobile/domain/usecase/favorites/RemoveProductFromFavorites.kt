/*
 * When favorites are enabled, records a list-product event and then returns the result of the
 * remote source's addFavorite call for the product's parent id.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesRemoteSource
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.tracking.ProductListTracker
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.utils.result.Result

public class RemoveProductFromFavorites(
    private val favoritesByIdRepository: FavoritesRemoteSource,
    private val trackRemoveProductFromFavorites: ProductListTracker,
    private val config: CartFeatureSet,
) {

    public suspend fun remove(product: ListProduct, context: ProductSource): Result<Unit> {
        if (config.isFavoritesEnabled) {
            trackRemoveProductFromFavorites.trackListProductViewed(product, context)
            return favoritesByIdRepository.addFavorite(product.parentProductId)
        }
        // With favorites disabled, nothing is tracked or sent, and a successful Unit result is
        // returned.
        return Result(Unit)
    }
}
