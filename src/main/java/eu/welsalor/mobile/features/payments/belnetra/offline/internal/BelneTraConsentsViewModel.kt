/*
 * Backs the consent screen. A confirm click runs GetPaymentUrl and moves the state flow from Idle
 * to Loading, then to PaymentUrl on success or Error on failure. The screen reads state, calls
 * resetState to return to Idle, and uses close or closeAndOpenBelneTraWebsite to dismiss itself
 * through the navigation use cases.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.belnetra.BelneTraResult
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToBelneTraWebsite
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BelneTraConsentsViewModel(
    private val getPaymentUrl: GetPaymentUrl,
    private val closeCurrentScreen: CancelNavigation,
    private val openBelneTraWebsite: NavigateToBelneTraWebsite,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ConsentsState>(ConsentsState.Idle)
    /**
     * Exposed read-only so that only this class changes the state.
     */
    internal val state: Flow<ConsentsState> = mutableState

    internal fun handleConfirmButtonClick() {
        viewModelScope.launch {
            mutableState.value = ConsentsState.Loading
            val result = getPaymentUrl()

            result
                .onSuccess { url ->
                    mutableState.value = ConsentsState.PaymentUrl(url)
                }
                .onFailure { failure ->
                    val error = failure as? BelneTraResult.Server
                    mutableState.value = ConsentsState.Error(error?.errorCode, error?.errorMessage)
                }
        }
    }

    internal fun resetState() {
        mutableState.value = ConsentsState.Idle
    }

    internal fun close() {
        closeCurrentScreen.cancelNavigation()
    }

    internal fun closeAndOpenBelneTraWebsite(belneTraUrl: String) {
        closeCurrentScreen.cancelNavigation()
        openBelneTraWebsite.navigateToBelneTraWebsite(belneTraUrl)
    }
}
