/*
 * Backs the size dialog by reading the request from saved state and turning user actions into
 * one-off events that the dialog collects as flows. It also keeps the most recently chosen scan
 * id. Size taps are resolved into a SelectedSizeResult here, on the same result channel that
 * direct results and "no size" use.
 */
package eu.welsalor.mobile.features.addtocart.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.addtocart.sizes.SizeListItem
import eu.welsalor.mobile.tracking.ScanDialogTracker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class SizeSelectionDialogViewModel(
    private val trackEsizeMeScanDialogOpened: ScanDialogTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Saved state is read only on first access, for example from trackOpened or
     * onProductSizeSelected. A missing key throws IllegalArgumentException.
     */
    val request: OpenProductSizesRequest by lazy {
        savedStateHandle.get<OpenProductSizesRequest>("OPEN_SIZES_REQUEST_KEY")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * The flow replays one value and buffers one more, dropping the oldest, so tryEmit never
     * fails. Selecting scan A and then scan B leaves only B for new collectors.
     */
    private val scanIdFlow = MutableSharedFlow<ScanId>(1, 1, BufferOverflow.DROP_OLDEST)
    val scanIds: Flow<ScanId> = scanIdFlow

    /**
     * Each private channel is emitted to only by this class's methods. The view sees only the
     * paired flow.
     */
    private val sizeGuideEvent = EventChannel<Unit>()
    val sizeGuideFlow = sizeGuideEvent.asFlow()

    private val scanAddEvent = EventChannel<ScanId>()
    val scanAddFlow = scanAddEvent.asFlow()

    private val scanRemoveEvent = EventChannel<ScanId>()
    val scanRemoveFlow = scanRemoveEvent.asFlow()

    private val resultEvent = EventChannel<SelectedSizeResult>()
    val resultFlow = resultEvent.asFlow()

    private val cancelEvent = EventChannel<Unit>()
    val cancelFlow = cancelEvent.asFlow()

    private val retryEvent = EventChannel<Unit>()
    val retryFlow = retryEvent.asFlow()

    fun onNoSizeSelected() {
        resultEvent.emit(SelectedSizeResult.SizeNotSelected)
    }

    fun onCancel() {
        cancelEvent.emitUnit()
    }

    fun onScanSelected(scanId: ScanId) {
        scanIdFlow.tryEmit(scanId)
    }

    /**
     * Calling this forces the lazy request to be read, so it throws if the arguments are missing.
     */
    fun trackOpened() {
        trackEsizeMeScanDialogOpened.trackProductView(request.product)
    }

    /**
     * The decision runs inside viewModelScope, and the branch order matters. Re-tapping the
     * currently selected size always gives SizeNotSelected, even if that size is available. An
     * available size gives Selected. Anything else gives an email notification request. For
     * example, if the current size is "M", tapping "M" gives SizeNotSelected, and tapping an
     * unavailable "L" gives EmailNotificationRequest.
     */
    fun onProductSizeSelected(sizeItem: SizeListItem) {
        viewModelScope.launch {
            val selectedSize = sizeItem.size
            val value = when {
                selectedSize == request.currentSelectedSize?.value -> SelectedSizeResult.SizeNotSelected

                sizeItem.isAvailable -> SelectedSizeResult.Selected(
                    selectedOfferId = sizeItem.offerId,
                    safesizeScanId = sizeItem.safeSizeScanId,
                    size = selectedSize,
                )

                else -> SelectedSizeResult.EmailNotificationRequest(
                    productId = sizeItem.productId,
                    parentProduct = request.product,
                    size = selectedSize
                )
            }

            resultEvent.emit(value)
        }
    }

    /**
     * Emits the given result unchanged, with none of the availability checks from
     * onProductSizeSelected.
     */
    fun onResultSelected(result: SelectedSizeResult) {
        resultEvent.emit(result)
    }

    /**
     * Only the scan id is forwarded. The rest of the scan is dropped.
     */
    fun addScan(esizeMeScan: EsizeMeScan) {
        scanAddEvent.emit(esizeMeScan.scanId)
    }

    fun removeScan(esizeMeScan: EsizeMeScan) {
        scanRemoveEvent.emit(esizeMeScan.scanId)
    }

    fun openSizeGuide() {
        sizeGuideEvent.emitUnit()
    }

    fun onRetry() {
        retryEvent.emitUnit()
    }
}
