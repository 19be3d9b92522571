/*
 * Removes one favorite by parent product id, with no tracking, and only while the favorites
 * feature flag is on; otherwise the call does nothing.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ParentProductId

class RemoveFromFavoritesById(
    private val favoritesByIdRepository: FavoritesStore,
    private val config: CartFeatureSet,
) {

    fun removeParentProduct(
        parentProductId: ParentProductId,
    ) {
        if (config.isFavoritesEnabled) {
            favoritesByIdRepository.removeFavorite(parentProductId)
        }
    }
}
