/*
 * Loads the account together with its transport addresses and publishes loading, guest, account
 * and sorted-address state through read-only LiveData views of private mutable holders.
 * reloadAddresses, retryFetch and the error presenter's retry callback all start the same fetch.
 * The fetch writes its results from viewModelScope, which runs on the main thread, so the .value
 * setters are used directly. Navigation methods only forward to the injected screen openers.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddressScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditCustomerAddressScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditTransportAddressScreen
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.getOrThrow

class SavedTransportAddressesViewModel(
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val openAddTransportAddressScreen: OpenAddTransportAddressScreen,
    private val openEditSavedTransportAddressScreen: OpenEditTransportAddressScreen,
    private val openEditCustomerAddressScreen: OpenEditCustomerAddressScreenUseCase,
) : ViewModel() {

    /**
     * Retry from the error view calls refresh, so a failed load can be retried without the screen
     * calling back into this class.
     */
    val errorHandler = ErrorPresenter {
        refresh()
    }

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val guestState = MutableLiveData<Boolean>()
    val guest: LiveData<Boolean> = guestState

    private val completeAccountState = MutableLiveData<CompleteAccount>()
    val completeAccount: LiveData<CompleteAccount> = completeAccountState

    private val addressesState = MutableLiveData<List<SavedTransportAddress>>()
    val addresses: LiveData<List<SavedTransportAddress>> = addressesState

    /**
     * guest is true for any account that is not a CompleteAccount; a guest result leaves
     * completeAccount at its previous value.
     */
    private fun applyAccount(account: Account) {
        guestState.value = account !is CompleteAccount
        if (account is CompleteAccount) {
            completeAccountState.value = account
        }
    }

    /**
     * Default addresses move to the front, e.g. [A, B(default), C] becomes [B, A, C]; the others
     * keep their order because the sort is stable.
     */
    private fun applyAddresses(transportAddresses: List<SavedTransportAddress>) {
        val sorted = sortAddresses(transportAddresses)

        addressesState.value = sorted
    }

    /**
     * Loading is raised before the coroutine starts so the UI shows it at once. It is lowered in
     * both branches; on success the error view is hidden before the new account and addresses
     * are published.
     */
    private fun fetchAddresses() {
        loadingState.value = true
        viewModelScope.launch {
            val result = getAccountWithTransportAddresses.fetchAccount()
            if (result.isSuccess) {
                val data = result.getOrThrow()
                loadingState.value = false
                errorHandler.hideError()
                // Account is applied first, so guest and account state are set before the address
                // list updates.
                applyAccount(data.account)
                applyAddresses(data.transportAddresses)
            }
            // Any result holding an exception shows the error view, whose retry callback fetches
            // again.
            if (result.exceptionOrNull() != null) {
                loadingState.value = false
                errorHandler.showError()
            }
        }
    }

    private fun refresh() {
        fetchAddresses()
    }

    fun reloadAddresses() = fetchAddresses()

    fun retryFetch() = fetchAddresses()

    fun openAddTransportAddress() {
        openAddTransportAddressScreen.open()
    }

    fun openEditTransportAddress(address: SavedTransportAddress) {
        openEditSavedTransportAddressScreen.open(address)
    }

    fun openEditCustomerAddress() {
        openEditCustomerAddressScreen.openEditCustomerAddress()
    }

    /**
     * Returns a new list and leaves the input unchanged.
     */
    fun sortAddresses(
        addresses: List<SavedTransportAddress>
    ): List<SavedTransportAddress> =
        addresses.sortedWith(SavedTransportAddressComparator())
}
