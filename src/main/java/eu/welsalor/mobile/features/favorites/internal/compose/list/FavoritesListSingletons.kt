/*
 * Keeps composable lambdas as stored values on one object, so every caller reuses the same
 * instance.
 */
package eu.welsalor.mobile.features.favorites.internal.compose.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import eu.welsalor.mobile.features.favorites.internal.FavoritesState
import kotlinx.coroutines.flow.emptyFlow

internal object FavoritesListSingletons {
    val ItemLambda: @Composable LazyItemScope.() -> Unit = {
        ShowLoader()
    }
    /**
     * Renders the list empty, with edit mode and add-to-cart off, and a scroll flow that never
     * emits.
     */
    val FooterLambda: @Composable () -> Unit = {
        FavoritesList(
            favoritesListState = FavoritesState.Empty,
            listener = NoOpFavoritesListener,
            isEditMode = false,
            isAddToCartEnabled = false,
            scrollToTopFlow = emptyFlow(),
            onProductSeen = { _, _ -> },
        )
    }
}
