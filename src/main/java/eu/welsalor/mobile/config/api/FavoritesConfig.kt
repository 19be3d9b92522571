package eu.welsalor.mobile.config.api

import kotlinx.coroutines.flow.Flow

/**
 * Favorites switch, available both as a one-off read and as a Flow.
 */
interface FavoritesConfig {
    val isFavoritesEnabled: Boolean

    fun observeFavoritesEnabled(): Flow<Boolean>
}
