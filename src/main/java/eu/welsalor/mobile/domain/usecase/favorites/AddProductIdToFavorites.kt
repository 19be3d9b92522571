/*
 * Adds a parent product id to the favorites store, but only while the favorites feature flag is
 * on; otherwise the call does nothing.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ParentProductId

public class AddProductIdToFavorites(
    private val favoritesByIdRepository: FavoritesStore,
    private val config: CartFeatureSet,
) {

    public fun add(parentProductId: ParentProductId) {
        if (config.isFavoritesEnabled) {
            favoritesByIdRepository.addFavorite(parentProductId)
        }
    }
}
