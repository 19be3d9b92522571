/*
 * Streams the set of favorite parent ids and follows the favorites flag: while the flag is on it
 * mirrors the store, and while it is off it emits an empty set.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ParentProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

public class ObserveFavoriteProductsIds(
    private val favoritesByIdRepository: FavoritesStore,
    private val config: CartFeatureSet,
) {

    /**
     * flatMapLatest cancels the previous inner flow on each flag change.
     */
    public operator fun invoke(): Flow<Set<ParentProductId>> =
        config.observeFavoritesEnabled().flatMapLatest { enabled ->
            if (enabled) favoritesByIdRepository.observeFavoriteIds() else flowOf(emptySet())
        }
}
