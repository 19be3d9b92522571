/*
 * Decides where the flow goes after the initial screen and reports the outcome through the
 * ResultSink given at creation. A logged-out user, or a logged-in user with an empty scan list,
 * yields Success. A logged-in user with scans yields Failure, and a back press yields Retry.
 */
package eu.welsalor.mobile.esizeme.initial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.isEmpty
import eu.welsalor.mobile.domain.model.esizeme.unwrapOrEmpty
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import kotlinx.coroutines.launch

class InitialFragmentViewModel @AssistedInject constructor(
    private val loginStore: SessionStore,
    private val esizeMeScanRepository: EsizeMeAccountScans,
    @Assisted private val resultEmitter: ResultSink,
) : ViewModel() {
    fun emitInitialEvent() {
        resultEmitter.publish(InitialResult.Retry)
    }

    fun onInitRequested(isCacheDataSufficient: Boolean) {
        // Each call starts a new coroutine in viewModelScope, so the work is cancelled with the
        // ViewModel and repeated calls, one per resume, can each publish a result.
        viewModelScope.launch {
            if (!loginStore.isLoggedIn()) {
                // not logged in --> welcome screen
                resultEmitter.publish(InitialResult.Success)
            } else {
                // Stored history is read only when the caller has marked the cache as sufficient;
                // otherwise the list is fetched and passed through unwrapOrEmpty before the
                // emptiness check.
                val scanList = if (isCacheDataSufficient) {
                    esizeMeScanRepository.getScanHistory()
                } else {
                    esizeMeScanRepository.fetchScanList().unwrapOrEmpty()
                }
                if (scanList.isEmpty()) {
                    resultEmitter.publish(InitialResult.Success)
                } else {
                    resultEmitter.publish(InitialResult.Failure)
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(resultEmitter: ResultSink): InitialFragmentViewModel
    }
}
