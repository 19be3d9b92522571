package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.tracking.StoreSelectionTracker

/**
 * A use case for opening the map screen for the given store.
 */
class OpenStoreMapScreen(
    private val navigator: Navigator,
    private val trackStoreDetailsOpened: StoreSelectionTracker,
) {

    /**
     * Opens the map screen for the given store.
     */
    fun open(store: Store) {
        // Tracking runs before navigating, so the selection is recorded even if navigation throws.
        // Only the store name reaches the tracker.
        trackStoreDetailsOpened.trackStoreSelection(store.name)
        navigator.navigate(NavigationRequest.Main.Tab.MapScreen(store))
    }
}
