/*
 * Keeps the flow's current state in a StateFlow, starting from the strategy's initial state, and
 * exposes it to the UI as LiveData. Each event from the result source is passed to the
 * intercepting strategy together with the current state, and its return value becomes the new
 * state. When login status turns false while the current state requires login, both the state and
 * the interceptor go back to their start. The two finish methods clear the result source first,
 * then either cancel or return the chosen scan.
 */
package eu.welsalor.mobile.esizeme.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.flow.model.requireLoggedIn
import eu.welsalor.mobile.esizeme.flow.result.ResultSource
import eu.welsalor.mobile.esizeme.flow.strategy.FlowStrategy
import eu.welsalor.mobile.esizeme.flow.strategy.interceptor.InterceptingStrategy
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled
import eu.welsalor.mobile.navigation.domain.usecase.ReturnEsizeMeScanSelected
import eu.welsalor.mobile.navigation.domain.usecase.SelectScanResultUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EsizeMeFlowViewModel(
    private val closeCurrentFragment: ReportCancelled,
    private val closeEsizeMeFragmentWithResult: ReturnEsizeMeScanSelected,
    private val closeCurrentScreen: CancelNavigation,
    private val closeEsizeMeScreenWithResult: SelectScanResultUseCase,
    loginStore: SessionStore,
    private val resultEventBus: ResultSource,
    private val strategy: FlowStrategy,
    private val strategyInterceptor: InterceptingStrategy
) : ViewModel() {

    interface ViewModelFactory {
        fun create(
            strategy: FlowStrategy,
            resultEventBus: ResultSource,
            strategyInterceptor: InterceptingStrategy = InterceptingStrategy(strategy)
        ): EsizeMeFlowViewModel
    }

    private val loginState: Flow<Boolean> = loginStore.observeLoggedIn()

    private val state = MutableStateFlow(strategy.initialState())
    val stateLiveData: LiveData<FlowState> = state.asLiveData()

    init {
        loginState.onEach {
            handleLoginChange(it)
        }.launchIn(viewModelScope)
        // Events are handled one at a time. Each reads state.value and then overwrites it with the
        // processed result.
        resultEventBus.results.onEach { event ->
            state.value = strategyInterceptor.process(state.value, event)
        }.launchIn(viewModelScope)
    }

    private fun handleLoginChange(isLoggedIn: Boolean) {
        // Logging out resets the flow only when the current state requires login. Logging in never
        // changes the state.
        if (!isLoggedIn && state.value.requireLoggedIn())
            resetFlow()
    }

    private fun resetFlow() {
        state.value = strategy.initialState()
        strategyInterceptor.reset()
    }

    fun finishWithScanSelection(selectedScanId: ScanId?) {
        // Both finish methods clear the bus before navigating. A null id means no scan was chosen,
        // so navigation is cancelled instead of returning a result.
        resultEventBus.clear()
        if (selectedScanId == null) {
            closeCurrentFragment()
        } else {
            closeEsizeMeFragmentWithResult.returnEsizeMeScanSelected(selectedScanId)
        }
    }

    fun finishScreenWithScanSelection(selectedScanId: ScanId?) {
        resultEventBus.clear()
        if (selectedScanId == null) {
            closeCurrentScreen.cancelNavigation()
        } else {
            closeEsizeMeScreenWithResult.selectScan(selectedScanId)
        }
    }
}
