/*
 * Drives the welcome screen by turning session changes and button clicks into WelcomeEvent results
 * published to a ResultSink. The logged-in flow from the session store is observed for the life of
 * the view model. A login seen there shows scans when history exists and, after the first value,
 * reports LoggedIn. While the add-scan button runs its own login request, that flow is muted, so
 * the outcome is decided only by the scan history.
 */
package eu.welsalor.mobile.esizeme.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.isEmpty
import eu.welsalor.mobile.domain.model.esizeme.isNotEmpty
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.esizeme.usecase.RequestUserLogIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WelcomeViewModel(
    private val loginStore: SessionStore,
    private val requestUserLogIn: RequestUserLogIn,
    private val esizeMeScanRepository: EsizeMeAccountScans,
    private val resultEmitter: ResultSink,
) : ViewModel() {

    private val loginStateFlow: Flow<Boolean>
    /**
     * Cleared only inside ignoreLoginState; emitIf reads it for each upstream value, so login
     * changes arriving meanwhile are dropped rather than queued.
     */
    private var loginStateReady = true
    /**
     * Stays true until the first forwarded value is handled, so that value never publishes
     * LoggedIn.
     */
    private var firstLoginState = true

    init {
        loginStateFlow = loginStore.observeLoggedIn()
            .emitIf { loginStateReady }

        loginStateFlow.onEach { isLoggedIn ->
            handleLoggedIn(isLoggedIn)
            handleLoginState(isLoggedIn)
        }.launchIn(viewModelScope)
    }

    private fun handleLoggedIn(isLoggedIn: Boolean) {
        if (isLoggedIn) emitScanStatusIfRequired()
    }

    private fun handleLoginState(isLoggedIn: Boolean) {
        if (shouldNotifyLoggedIn(isLoggedIn)) {
            resultEmitter.publish(WelcomeEvent.LoggedIn)
        }
        firstLoginState = false
    }

    // The first emitted login state is not reported
    private fun shouldNotifyLoggedIn(isLoggedIn: Boolean): Boolean = loginStateReady && !firstLoginState && isLoggedIn

    /**
     * Mutes the observer so a login caused by the block leads only to navigateToScan, not also to
     * the observer's ShowScans and LoggedIn events.
     */
    private suspend fun ignoreLoginState(whileIgnoringLoginState: suspend () -> Unit) {
        loginStateReady = false
        whileIgnoringLoginState()
        loginStateReady = true
    }

    private fun emitScanStatusIfRequired() {
        val scansHistory = esizeMeScanRepository.getScanHistory()
        if (scansHistory.isNotEmpty()) {
            resultEmitter.publish(WelcomeEvent.ShowScans)
        }
    }

    /**
     * After a requested login, an empty history gives StartScan, while one or more scans gives
     * ShowScans.
     */
    private fun navigateToScan() {
        val scansHistory = esizeMeScanRepository.getScanHistory()
        if (scansHistory.isEmpty()) {
            resultEmitter.publish(WelcomeEvent.StartScan)
        } else {
            resultEmitter.publish(WelcomeEvent.ShowScans)
        }
    }

    fun onAddScanButtonClicked() {
        viewModelScope.launch {
            // An existing session goes straight to StartScan without consulting the scan history.
            if (loginStore.isLoggedIn()) {
                resultEmitter.publish(WelcomeEvent.StartScan)
            } else {
                ignoreLoginState {
                    if (requestUserLogIn()) {
                        navigateToScan()
                    }
                }
            }
        }
    }

    fun onCloseClicked() {
        resultEmitter.publish(WelcomeEvent.Closed)
    }

    fun onSkipClicked() {
        resultEmitter.publish(WelcomeEvent.Skip)
    }



    interface WelcomeViewModelFactory {

        fun create(resultEmitter: ResultSink): WelcomeViewModel

    }


}

// Forwards values only while the condition holds
private fun <T> Flow<T>.emitIf(condition: () -> Boolean): Flow<T> = flow {
    // The condition is checked per value as it arrives, so values dropped while it is false are
    // not replayed later.
    collect { value ->
        if (condition()) emit(value)
    }
}
