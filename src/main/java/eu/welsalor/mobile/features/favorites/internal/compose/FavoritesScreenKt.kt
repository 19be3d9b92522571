/*
 * Shows the favorites list to a logged-in user and a sign-in prompt view otherwise, reading login
 * state from the view model as Compose state. The caller's share and find-similar callbacks pass
 * straight through to the list, while product-seen events go to the view model for tracking.
 */
package eu.welsalor.mobile.features.favorites.internal.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel
import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator

@Composable
internal fun FavoritesScreen(
    viewModel: FavoritesViewModel = hiltViewModel(),
    externalNavigator: ExternalNavigator,
    onShareClicked: (product: ListProduct) -> Unit,
    onFindSimilarClicked: (imageUrl: String) -> Unit,
) {
    // Collecting as state recomposes the screen when loginState changes, so the branch below
    // switches between the two views without a restart.
    val isLoggedIn = viewModel.loginState.collectAsState()

    // The screen view is tracked when the lifecycle reaches ON_STOP, that is, as the screen leaves
    // view, not when it first appears.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_STOP,
        onEvent = viewModel::trackScreenView
    )

    if (isLoggedIn.value) {
        FavoritesListScreen(
            modifier = Modifier
                .fillMaxSize(),
            externalNavigator = externalNavigator,
            onShareClicked = onShareClicked,
            onFindSimilarClicked = onFindSimilarClicked,
            onProductSeen = viewModel::trackProductClick,
        )
    } else {
        // The browse button hands its URL to the external navigator rather than navigating inside
        // the app.
        FavoritesForNotLoggedUser(
            modifier = Modifier
                .fillMaxSize(),
            onBrowseProductsClicked = { externalNavigator.openUrl(it) },
        )
    }
}
