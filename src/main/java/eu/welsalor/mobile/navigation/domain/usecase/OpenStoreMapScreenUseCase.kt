/*
 * Opens the external map screen for the given Store; the store is handed to the request unchanged
 * and nothing is returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenStoreMapScreenUseCase(
    private val navigator: Navigator,
) {

    fun openStoreMap(store: Store) {
        navigator.navigate(
            request = NavigationRequest.External.MapScreen(store),
        )
    }
}
