/*
 * Passes the config's favorites-enabled flow through unchanged; the tab fragment collects it to
 * choose which child screen to show.
 */
package eu.welsalor.mobile.features.favorites.tab

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.config.api.CartFeatureSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FavoritesTabViewModel @Inject constructor(
    config: CartFeatureSet
) : ViewModel() {
    val favoritesVisible: Flow<Boolean> = config.observeFavoritesEnabled()
}
