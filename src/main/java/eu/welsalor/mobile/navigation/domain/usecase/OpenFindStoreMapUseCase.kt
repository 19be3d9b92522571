/*
 * Opens the external store map for one store, after first recording the store's name with the
 * store selection tracker.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.StoreSelectionTracker

internal class OpenFindStoreMapUseCase(
    private val navigator: Navigator,
    private val trackStoreDetailsOpened: StoreSelectionTracker,
) {
    fun open(store: Store) {
        // Only the store's name is tracked, while the whole Store object goes into the map
        // request.
        trackStoreDetailsOpened.trackStoreSelection(storeName = store.name)
        navigator.navigate(NavigationRequest.External.OpenFindStoreMap(store))
    }
}
