/*
 * Drives the delete-account screen: it forwards contact and form requests to navigation use cases,
 * runs the deletion in viewModelScope, and on success logs out, emits a one-shot event, resets the
 * main tab back stack and selects the home tab. The screen state moves from Content to Loading to
 * Error, while the separate loading flag changes only through showLoading, hideLoading and the
 * confirm call.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.authentication.Logout
import eu.welsalor.mobile.domain.usecase.deleteaccount.DeleteAccount
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToDeleteAccountForm
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled
import eu.welsalor.mobile.navigation.domain.usecase.ResetBackStack
import eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val openPhoneDialer: NavigateToCallDialler,
    private val openEmailChooser: OpenEmailChooser,
    private val openDeleteAccountForm: NavigateToDeleteAccountForm,
    private val deleteAccount: DeleteAccount,
    private val closeCurrentFragment: ReportCancelled,
    private val resetMainTabBackStack: ResetBackStack,
    private val openHomeTab: SelectHomeTab,
    private val logout: Logout
) : ViewModel() {

    /**
     * Carries a one-shot signal for each successful deletion, exposed to the UI as
     * accountDeletedFlow.
     */
    private val accountDeletedEvents = EventChannel<Unit>()
    val accountDeletedFlow: Flow<Unit> = accountDeletedEvents.asFlow()

    /**
     * Starts at Content, and nothing here sets it back to Content, so after a successful deletion
     * it stays Loading.
     */
    private val stateMutable = MutableStateFlow(DeleteAccountState.Content)

    internal val state: StateFlow<DeleteAccountState> = stateMutable.asStateFlow()

    /**
     * Independent of state: the UI toggles it, and confirming deletion clears it before the
     * request starts.
     */
    private val loadingMutable = MutableStateFlow(false)

    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()

    private fun onAccountDeleted() {
        // Runs logout, the event, the back-stack reset and tab selection in this order inside one
        // coroutine.
        viewModelScope.launch {
            logout.logout()
            accountDeletedEvents.emitUnit()
            resetMainTabBackStack()
            openHomeTab.selectHomeTab()
        }
    }

    fun dismiss() {
        closeCurrentFragment()
    }

    fun hideLoading() {
        loadingMutable.value = false
    }

    fun onDeleteAccountConfirmed() {
        loadingMutable.value = false
        viewModelScope.launch {
            stateMutable.value = DeleteAccountState.Loading
            deleteAccount()
                .onSuccess {
                    onAccountDeleted()
                }
                .onFailure {
                    stateMutable.value = DeleteAccountState.Error
                }
        }
    }

    fun showLoading() {
        loadingMutable.value = true
    }

    fun openEmail(email: String) {
        openEmailChooser.openEmailChooser(email)
    }

    fun openDeleteAccountForm() {
        openDeleteAccountForm.navigateToDeleteAccountForm()
    }

    fun openPhoneDialer(phoneNumber: String){
        openPhoneDialer.navigateToCallDialler(phoneNumber)
    }
}
