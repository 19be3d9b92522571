/*
 * Drives a scan list screen. It loads scans when created and loads them again on error retry or
 * pull-to-refresh. Results of remove and set-as-default calls are applied to the list that is
 * shown. Every fetch or change that succeeds or fails goes through updateViewStateSuccess or
 * updateViewStateError. These clear the refresh flag, set loadingFlow, show or hide the error
 * presenter and emit a ScanListState, which scanListFlow maps to a view state. Navigation requests
 * go out through ResultSink.
 */
package eu.welsalor.mobile.esizeme.scanlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.usecase.esizeme.GetEsizeMeScan
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.esizeme.repository.DeleteEsizeMeScan
import eu.welsalor.mobile.esizeme.repository.SetEsizeMeScanAsDefault
import eu.welsalor.mobile.esizeme.scanlist.ScanListState.Scans
import eu.welsalor.mobile.tracking.TrackEsizeMeScanRemoved
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.android.livedata.send
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.failure
import eu.welsalor.mobile.utils.result.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ScanListViewModel(
    private val fetchEsizeMeScans: GetEsizeMeScan,
    private val removeScan: DeleteEsizeMeScan,
    private val setScanAsDefault: SetEsizeMeScanAsDefault,
    private val trackEsizeMeScanRemoved: TrackEsizeMeScanRemoved,
    private val resultEmitter: ResultSink
) : ViewModel() {
    /**
     * A retry from the error view calls reload, so it shows the blocking loader the same way the
     * first load does.
     */
    val errorHandler: ErrorPresenter =
        ErrorPresenter { reload() }

    /**
     * With replay = 1 the latest state is kept, so a new collector of scanListFlow gets it at once
     * and onSetAsDefault can read it from replayCache.
     */
    private val stateFlow = MutableSharedFlow<ScanListState>(replay = 1)
    val scanListFlow: Flow<ScanListViewState> = stateFlow.map { it.map() }

    private val loadingLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingLiveData
    /**
     * Fires only when a remove or set-as-default call fails, and the shown list stays unchanged.
     */
    private val eventLiveData = SingleLiveEvent<Unit>()

    private val refreshingState = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshingState.asStateFlow()

    // true once a scan list has been loaded, false after an error
    private val loadingFlowState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingFlowState.asStateFlow()

    val events: LiveData<Unit> = eventLiveData

    init {
        fetchScanList(FetchType.Init)
    }

    fun onBack() {
        resultEmitter.publish(ScanListEvent.Back)
    }

    fun onOpenWelcomeScreen() {
        resultEmitter.publish(ScanListEvent.WelcomeScreen)
    }

    fun onAddScan() {
        resultEmitter.publish(ScanListEvent.AddScan)
    }

    /**
     * The refresh indicator is set here and cleared by either update path, while isLoading is not
     * touched for this fetch type.
     */
    fun onPullToRefresh() {
        viewModelScope.launch {
            refreshingState.emit(true)
            fetchScanList(FetchType.PullToRefresh)
        }
    }

    fun onRemoveScan(scanId: CustomerAccountScanId) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val result = removeScan(scanId)
            loadingLiveData.value = false
            // A successful removal returns the new list, which replaces the shown one without
            // another fetch.
            result.success {
                updateViewStateSuccess(it)
                trackEsizeMeScanRemoved()
            }.failure {
                eventLiveData.send()
            }
        }
    }

    fun reload() {
        fetchScanList(FetchType.Init)
    }

    fun onSetAsDefault(scanId: CustomerAccountScanId) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val result = setScanAsDefault(scanId)
            loadingLiveData.value = false
            result.success {
                // The default flag is applied to the last replayed list without fetching again. If
                // that state is not Scans, the success result changes nothing.
                val scanList = (stateFlow.replayCache.first() as? Scans)?.scans ?: return@success
                updateViewStateSuccess(scanList.markDefault(scanId))
            }.failure {
                eventLiveData.send()
            }
        }
    }

    /**
     * Only Init switches isLoading on and off around the fetch. Because handleFetchResult launches
     * the state update in a new coroutine, isLoading can turn false before the new state is
     * emitted.
     */
    private fun fetchScanList(fetchType: FetchType) {
        viewModelScope.launch {
            if (fetchType == FetchType.Init) {
                loadingLiveData.value = true
            }
            val response = fetchEsizeMeScans()
            response.handleFetchResult()

            if (fetchType == FetchType.Init) {
                loadingLiveData.value = false
            }
        }
    }

    private fun Result<EsizeMeScanList>.handleFetchResult() {
        success {
            updateViewStateSuccess(it)
        }.failure {
            updateViewStateError()
        }
    }

    // Only the scan with the given id stays marked as default.
    private fun EsizeMeScanList.markDefault(scanId: CustomerAccountScanId): EsizeMeScanList = copy(
        scans = scans.map {
            // With scan ids A, B and C and scanId B, the flags become false, true, false, so a
            // default that was on A is cleared.
            it.copy(isDefault = it.id == scanId)
        }
    )

    private suspend fun emitState(state: ScanListState) {
        when (state) {
            // An Empty state comes only from a failed fetch, so it shows the error view. A Scans
            // state hides it even when its list has no scans.
            ScanListState.Empty -> errorHandler.showError()
            is Scans -> errorHandler.hideError()
        }

        stateFlow.emit(state)
    }

    private fun updateViewStateError() {
        viewModelScope.launch {
            refreshingState.emit(false)
            loadingFlowState.emit(false)
            emitState(ScanListState.Empty)
        }
    }

    /**
     * Runs in its own coroutine, so callers return before refreshingFlow, loadingFlow and the list
     * state are updated.
     */
    private fun updateViewStateSuccess(scanList: EsizeMeScanList) {
        viewModelScope.launch {
            refreshingState.emit(false)
            loadingFlowState.emit(true)
            emitState(Scans(scanList))
        }
    }

    private enum class FetchType {
        Init,
        PullToRefresh,
    }

    /**
     * create takes only the ResultSink, so the other constructor arguments must come from whatever
     * implements this factory.
     */
    interface Factory {
        fun create(
            resultEmitter: ResultSink
        ): ScanListViewModel
    }
}
