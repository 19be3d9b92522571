/*
 * Handles the two actions of the camera permission screen: picking a gallery image and opening
 * system settings. A picked image is decoded from its Uri, encoded for search and handed to the
 * search engine, and only then does the results screen open. If decoding returns null, the generic
 * error screen opens instead and no search starts.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapDecoder
import eu.welsalor.mobile.navigation.domain.usecase.CompleteVisualSearchUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import kotlinx.coroutines.launch
import timber.log.Timber

class VisualSearchCameraPermissionViewModel(
    private val bitmapDecoder: BitmapDecoder,
    private val encodeBitmapForSearch: BitmapSearchEncoder,
    private val openSystemAppSettings: OpenSystemSettingsUseCase,
    private val searchEngine: VisualSearchEngine,
    private val openErrorScreen: ShowError,
    private val openVisualSearchResultsScreen: CompleteVisualSearchUseCase,
) : ViewModel() {

    fun onGalleryPictureSelected(uri: Uri) {
        // Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            val bitmap = bitmapDecoder.fromUri(uri)
            if (bitmap == null) {
                Timber.e("Couldn't retrieve bitmap from Uri: $uri")
                openErrorScreen.showGenericError()
            } else {
                val encodedImage = encodeBitmapForSearch.encodeForSearch(bitmap)
                // The search starts before navigation, so the results screen opens with the search
                // already launched.
                searchEngine.launchNewSearch(encodedImage)
                openVisualSearchResultsScreen.completeVisualSearch()
            }
        }
    }

    fun openAppSettings() {
        openSystemAppSettings.openSystemSettings()
    }
}
