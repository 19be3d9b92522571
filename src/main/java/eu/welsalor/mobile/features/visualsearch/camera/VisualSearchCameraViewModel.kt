/*
 * Drives the visual-search camera screen: it holds the preview state as LiveData and sends camera,
 * gallery and preview events to navigation, tracking and search. A gallery pick moves the preview
 * from Loading to Image, or back to Hidden with an error screen if decoding fails. A captured
 * frame is posted as Loading with that frame attached. Search works only while the state is an
 * Image: it encodes that bitmap, launches the search and then opens the results screen. Every
 * state change uses postValue, so these methods can be called from any thread.
 */
package eu.welsalor.mobile.features.visualsearch.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.features.visualsearch.VisualSearchEngine
import eu.welsalor.mobile.features.visualsearch.camera.bitmap.BitmapDecoder
import eu.welsalor.mobile.features.visualsearch.camera.preview.PreviewAction
import eu.welsalor.mobile.features.visualsearch.camera.preview.PreviewState
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.CompleteVisualSearchUseCase
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.tracking.AppLaunchTracker
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class VisualSearchCameraViewModel(
    private val searchEngine: VisualSearchEngine,
    private val bitmapDecoder: BitmapDecoder,
    private val encodeBitmapForSearch: BitmapSearchEncoder,
    private val closeCurrentScreen: CancelNavigation,
    private val openVisualSearchResultsScreen: CompleteVisualSearchUseCase,
    private val openErrorScreen: ShowError,
    private val trackVisualSearchStarted: AppLaunchTracker,
) : ViewModel() {

    private val mutablePreviewState = MutableLiveData<PreviewState>(PreviewState.Hidden)
    val previewState: LiveData<PreviewState> = mutablePreviewState

    /**
     * Loading states give null even when they carry a frame, so Search has nothing to send until
     * an Image state is posted.
     */
    private val currentBitmap: Bitmap?
        get() = (mutablePreviewState.value as? PreviewState.Image)?.bitmap

    /**
     * Success changes nothing here. A failure opens the generic error screen and leaves the
     * preview state as it is.
     */
    fun onCameraOperationResult(result: Result<Unit>) {
        if (result.exceptionOrNull() != null) {
            openErrorScreen.showGenericError()
        }
    }

    fun onSearchStarted() {
        trackVisualSearchStarted.trackLaunch()
    }

    fun onFrameCaptured(latestPreviewFrame: Bitmap) {
        mutablePreviewState.postValue(PreviewState.Loading(latestPreviewFrame))
    }

    fun onClose() {
        closeCurrentScreen.cancelNavigation()
    }

    fun onGalleryPictureSelected(uri: Uri) {
        viewModelScope.launch {
            // Loading is posted with no frame before the decode starts. The decode itself runs on
            // the IO dispatcher inside BitmapDecoder.
            mutablePreviewState.postValue(PreviewState.Loading())

            val bitmap = bitmapDecoder.fromUri(uri)
            // On a failed decode, the preview is hidden and the error screen is opened.
            if (bitmap == null) {
                Timber.w("Couldn't retrieve bitmap from Uri: $uri")
                mutablePreviewState.postValue(PreviewState.Hidden)
                openErrorScreen.showGenericError()
                return@launch
            }
            mutablePreviewState.postValue(PreviewState.Image(bitmap))
        }
    }

    /**
     * Suspending, so callers need a coroutine. The results screen opens only after launchNewSearch
     * returns.
     */
    suspend fun onImagePreviewAction(action: PreviewAction) {
        when (action) {
            PreviewAction.Close -> closeCurrentScreen.cancelNavigation()
            // Retry only hides the preview; it does not navigate anywhere.
            PreviewAction.RetryCapture -> mutablePreviewState.postValue(PreviewState.Hidden)
            PreviewAction.Search -> {
                // Without an Image bitmap, Search returns quietly: no query, no navigation.
                val bitmap = currentBitmap ?: return
                val query = encodeBitmapForSearch.encodeForSearch(bitmap)
                searchEngine.launchNewSearch(query)
                openVisualSearchResultsScreen.completeVisualSearch()
            }
        }
    }

    /**
     * The two checks are independent. If neither holds, the state stays as it was.
     */
    fun onBitmapResult(result: Result<Bitmap>) {
        if (result.isSuccess) {
            val bitmap = result.getOrThrow()
            mutablePreviewState.postValue(PreviewState.Image(bitmap))
        }
        if (result.exceptionOrNull() != null) {
            mutablePreviewState.postValue(PreviewState.Hidden)
            openErrorScreen.showGenericError()
        }
    }
}
