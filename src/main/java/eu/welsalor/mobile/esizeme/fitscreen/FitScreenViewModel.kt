/*
 * Loads a size recommendation for a product from one of the account's scans and exposes the
 * outcome to the view as LiveData. Each path (load, retry, choosing another scan) fetches the scan
 * list through GetOrFetchEsizeMeScans. It then resolves a scan by id, falling back to
 * ScanSelector, and fetches the recommendation in setScan. handleWidgetResult maps that result
 * onto FitScreenViewState or onto ErrorPresenter. The scan picked on this screen is kept in
 * selectedScanId until onScanSelectionResult persists it in EsizeMeSelectionHolder and publishes a
 * FitScreenEffect. load must run before retry, because retry reads the arguments that fetchScan
 * stored.
 */
package eu.welsalor.mobile.esizeme.fitscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.ReportResult
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.findScanById
import eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

internal class FitScreenViewModel
@AssistedInject
constructor(
    private val getOrFetchEsizeMeScans: GetOrFetchEsizeMeScans,
    private val getLastSelectedScanOrDefault: ScanSelector,
    private val esizeMeScanRepository: EsizeMeAccountScans,
    private val scanSelectionCache: EsizeMeSelectionHolder,
    @Assisted private val resultEmitter: ResultSink,
) : ViewModel() {

    // The error view's retry action calls retry(), which repeats the last fetchScan arguments.
    val errorHandler = ErrorPresenter { retry() }

    // Stays null until the first load; retry() throws through requireNotNull while it is null.
    private var pendingData: FitScreenData? = null

    private val mutableState = MutableLiveData<FitScreenViewState>()
    val state: LiveData<FitScreenViewState> = mutableState

    // Only onOtherScanChosen sets this. It stays null when the user keeps the default scan, and
    // then onScanSelectionResult publishes ClearSelection.
    private var selectedScanId: ScanId? = null

    private val mutableSku = MutableLiveData<String>()

    // Despite its name, this carries the display name of the current scan, not the product sku.
    val sku: LiveData<String> = mutableSku

    private val mutableScanChoiceVisible = MutableLiveData<Boolean>()
    val scanChoiceVisible: LiveData<Boolean> = mutableScanChoiceVisible

    private val mutableScanChoiceRequest = SingleLiveEvent<ScanChoiceRequest>()
    val scanChoiceRequest: LiveData<ScanChoiceRequest> = mutableScanChoiceRequest

    private fun fetchScan(sku: String, scanId: ScanId?, widgetWidth: Int): Job =
        viewModelScope.launch {
            // This is stored before any fetch, so a failed attempt can still be retried with the
            // same arguments.
            pendingData = FitScreenData(sku, scanId, widgetWidth)
            // Any earlier error is hidden before Loading is shown, so the two never appear
            // together.
            errorHandler.hideError()
            mutableState.value = FitScreenViewState.Loading
            // Scan-choice visibility is updated from the full list before a scan is resolved. It
            // is set even when no scan resolves and the error is shown.
            getOrFetchEsizeMeScans().also { checkMultipleScans(it) }.let {
                // If the lookup by the requested id gives null, for instance because scanId is
                // null, the selector picks a scan from the list. If that also gives null, the
                // error is shown instead.
                val scan = it.findScanById(scanId) ?: getLastSelectedScanOrDefault.selectScan(it.scans)
                scan?.let {
                    setScan(sku, it, widgetWidth)
                } ?: errorHandler.showError()
            }
        }

    private fun handleWidgetResult(result: Result<ReportResult>) {
        result.onSuccess {
            // Success and error reports both end in a view state. Only OutdatedChildScan is
            // mapped, to OutdatedScan.
            when (val data = it) {
                is ReportResult.Success -> mutableState.postValue(FitScreenViewState.Loaded(data))
                is ReportResult.Error ->
                    when (data.errorType) {
                        ReportResult.ErrorType.OutdatedChildScan ->
                            mutableState.postValue(FitScreenViewState.OutdatedScan)
                    }
            }
        }
        // A failed Result skips onSuccess above and shows the error view here, which offers retry.
        result.exceptionOrNull()?.let { errorHandler.showError() }
    }

    private suspend fun setScan(sku: String, esizeMeScan: EsizeMeScan, widgetWidth: Int) {
        mutableSku.value = esizeMeScan.name
        // The request uses the screen's product sku but the resolved scan's id. That id can differ
        // from the requested one when the selector's fallback was used.
        val result = esizeMeScanRepository.fetchSizeRecommendation(sku, esizeMeScan.scanId, widgetWidth)
        handleWidgetResult(result)
    }

    // Choosing another scan is only offered when the account holds more than one scan.
    private fun checkMultipleScans(esizeMeScanList: EsizeMeScanList) {
        mutableScanChoiceVisible.value = esizeMeScanList.scans.size > 1
    }

    fun load(sku: String, scanId: ScanId?, widgetWidth: Int) {
        fetchScan(sku, scanId, widgetWidth)
    }

    // If a scan was chosen here and selection is requested, the choice is cached and SelectedScan
    // is published. In every other case ClearSelection is published, for example when
    // isScanSelectionRequested is false even though a scan was chosen.
    fun onScanSelectionResult(isScanSelectionRequested: Boolean) {
        val result =
            selectedScanId
                ?.takeIf { isScanSelectionRequested }
                ?.let {
                    scanSelectionCache.setSelection(it)
                    FitScreenEffect.SelectedScan(it)
                }
                ?: FitScreenEffect.ClearSelection
        resultEmitter.publish(result)
    }

    fun onClose() {
        resultEmitter.publish(FitScreenEffect.Close)
    }

    fun onOtherScanChosen(sku: String, scanId: ScanId?, widgetWidth: Int) {
        viewModelScope.launch {
            mutableState.value = FitScreenViewState.Loading
            // The choice is recorded before loading, so onScanSelectionResult can persist it even
            // if the recommendation fetch fails.
            selectedScanId = scanId
            val scans = getOrFetchEsizeMeScans()
            // This path does not update pendingData or scan-choice visibility, so retry() repeats
            // the arguments of the last load call, not this choice.
            val scan = scans.findScanById(scanId) ?: getLastSelectedScanOrDefault.selectScan(scans.scans)
            scan?.let {
                mutableSku.value = scan.name

                setScan(sku, it, widgetWidth)
            }
                ?: run {
                    errorHandler.showError()
                }
        }
    }

    fun retry() {
        // Re-enters fetchScan, which stores pendingData again and restarts the whole load.
        requireNotNull(pendingData).let { fetchScan(it.sku, it.scanId, it.widgetWidth) }
    }

    fun onScanChoiceRequested() {
        viewModelScope.launch {
            val scanList = getOrFetchEsizeMeScans()
            // The chooser preselects the scan picked on this screen, or else the selector's
            // default. The id stays null when the list yields no scan.
            mutableScanChoiceRequest.value =
                ScanChoiceRequest(
                    (selectedScanId ?: getLastSelectedScanOrDefault.selectScan(scanList.scans)?.scanId),
                )
        }
    }

    // Only the ResultSink is supplied at creation time; Dagger injects the other dependencies.
    @AssistedFactory
    interface FitScreenViewModelFactory {
        fun create(resultEmitter: ResultSink): FitScreenViewModel
    }
}
