/*
 * Keeps the favorites store in step with the login state and the favorites flag: on each emission,
 * a logged-in user's favorites are refreshed and a logged-out user's are reset.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class UpdateFavoritesBasedOnLoginState(
    private val favoritesByIdRepository: FavoritesStore,
    private val config: CartFeatureSet,
) {
    fun updateFavoritesOnLoginChange(scope: CoroutineScope, isUserLoggedInFlow: Flow<Boolean>) {
        // combine acts only after both flows have emitted; while the flag is false nothing is
        // touched, and collection runs in the given scope.
        isUserLoggedInFlow.combine(config.observeFavoritesEnabled()) { loggedIn, favoritesEnabled ->
            if (favoritesEnabled) {
                if (loggedIn) {
                    favoritesByIdRepository.refreshFavorites()
                } else {
                    favoritesByIdRepository.resetFavorites()
                }
            }
        }.launchIn(scope)
    }
}
