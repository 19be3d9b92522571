/*
 * Loads the user's account as soon as it is created, lets the screen edit it as a person or a
 * company, and saves the edited details. Loading publishes the account on accountEvents and sets
 * the starting tab. Each form edit comes in through onDetailsChanged, which stores the details and
 * recomputes whether saving is allowed. Saving first updates the profile address, then passes the
 * new customer to setCartCustomerAddress, and only then sends a back event marked as changed. The
 * account and userDetails fields are shared across these calls, and hasChanges reports false until
 * both have been set.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.account.CompanyAccount
import eu.welsalor.mobile.domain.model.account.PersonalAccount
import eu.welsalor.mobile.domain.model.order.FormState
import eu.welsalor.mobile.domain.model.userprofile.ProfileUpdateResult
import eu.welsalor.mobile.domain.usecase.GetCustomerOrders
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCompanyAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangePersonalAddress
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails
import eu.welsalor.mobile.ui.view.common.userdetails.toCompany
import eu.welsalor.mobile.ui.view.common.userdetails.toPrivatePerson
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.getOrThrow

class OrderChangePersonalDetailsViewModel(
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val changePersonalAddress: ChangePersonalAddress,
    private val changeCompanyAddress: ChangeCompanyAddress,
    private val setCartCustomerAddress: GetCustomerOrders,
) : ViewModel() {
    /**
     * changed is true only when both the profile update and setCartCustomerAddress succeed in
     * saveChanges; the back button and a save with nothing changed both send false.
     */
    sealed class NavigationEvent {
        data class BackWithResult(val changed: Boolean) : NavigationEvent()
    }

    /**
     * tab holds these index values; selectTab compares only against Company.index (1), so any
     * other integer counts as the person tab.
     */
    enum class AddressTab(val index: Int) {
        Person(0),
        Company(1)
    }

    /**
     * Set only by a successful fetch; until then hasChanges returns false and saveChanges returns
     * at once.
     */
    private var account: Account? = null
    /**
     * Holds the last details passed to onDetailsChanged and is read by hasChanges; saveChanges
     * uses its own argument instead.
     */
    private var userDetails: UserDetails? = null

    private val selectedTabMutable: MutableStateFlow<Int> = MutableStateFlow(AddressTab.Person.index)
    val tab: StateFlow<Int> = selectedTabMutable.asStateFlow()

    private val isCompanyMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCompany: StateFlow<Boolean> = isCompanyMutable.asStateFlow()

    private val saveEnabledMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveEnabled: StateFlow<Boolean> = saveEnabledMutable.asStateFlow()

    /**
     * Starts true because init begins fetching immediately.
     */
    private val loadingMutable: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()

    private val savingMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = savingMutable.asStateFlow()

    private val accountChannel = EventChannel<Account>()
    val accountEvents: Flow<Account> = accountChannel.asFlow()

    private val backChannel = EventChannel<NavigationEvent>()
    val backEvents: Flow<NavigationEvent> = backChannel.asFlow()

    private val navigationErrorChannel = EventChannel<ChangeDetailsError>()
    val navigationEvents: Flow<ChangeDetailsError> = navigationErrorChannel.asFlow()

    private val saveChannel = EventChannel<Unit>()
    val saveEvents = saveChannel.asFlow()

    /**
     * A MutableSharedFlow with no replay, so a tax-number message emitted while nothing is
     * collecting is lost.
     */
    private val errorMessageChannel = MutableSharedFlow<String>()
    val errorMessage = errorMessageChannel.asSharedFlow()

    /**
     * A retry calls retryFetch, which reruns the same load and so sets loading again.
     */
    val errorHandler = ErrorPresenter(::retryFetch)

    init {
        fetchPersonalDetails()
    }

    private fun fetchPersonalDetails() {
        viewModelScope.launch {
            loadingMutable.value = true
            getAccountWithTransportAddresses.fetchAccount().also { result ->
                if (result.isSuccess) {
                    val accountWithAddresses: AccountWithTransportAddresses = result.getOrThrow()
                    val account: Account = accountWithAddresses.account
                    this@OrderChangePersonalDetailsViewModel.account = account
                    accountChannel.emit(account)
                    // The starting tab follows the account type: a company account opens on
                    // Company (index 1), and any other account opens on Person (0).
                    val isCompanyAccount = account is CompanyAccount
                    isCompanyMutable.value = isCompanyAccount
                    selectedTabMutable.value =
                        (if (isCompanyAccount) AddressTab.Company else AddressTab.Person).index
                }
                // A failure only shows the error presenter and leaves account unchanged, which is
                // still null on the first load; loading is cleared either way.
                result.exceptionOrNull()?.let {
                    errorHandler.showError()
                }
            }
            loadingMutable.value = false
        }
    }

    private fun hasChanges(): Boolean {
        val details = userDetails ?: return false
        val accountToSave = account ?: return false
        return when (accountToSave) {
            is PersonalAccount -> personalAddressChanged(accountToSave, details)
            is CompanyAccount -> companyAddressChanged(accountToSave, details)
            else -> false
        }
    }

    private fun companyAddressChanged(
        accountToSave: CompanyAccount,
        details: UserDetails
    ): Boolean {
        val company = details.toCompany()
        // If toCompany returns null, the form no longer yields a company, and this counts as a
        // change; otherwise the built company is compared with the stored customer.
        return company?.let { it != accountToSave.customer } ?: true
    }

    // Entering company data on a personal account always counts as a change.
    private fun personalAddressChanged(
        accountToSave: PersonalAccount,
        details: UserDetails
    ): Boolean {
        // With no company data, the result depends on whether the private person built from the
        // form equals the stored customer.
        return details.basicCompanyData?.let { true }
            ?: (details.toPrivatePerson() != accountToSave.customer)
    }

    private fun retryFetch() {
        fetchPersonalDetails()
    }

    fun selectTab(tab: Int) {
        selectedTabMutable.value = tab
        // For example, selectTab(1) sets isCompany to true, and selectTab(0) or any other value
        // sets it to false.
        isCompanyMutable.value = tab == AddressTab.Company.index
    }

    fun onBackClicked() {
        backChannel.emit(NavigationEvent.BackWithResult(changed = false))
    }

    fun onSaveClicked() {
        if (hasChanges()) {
            // This emits an event and does not save; saving happens only when saveChanges is
            // called with the details.
            saveChannel.emitUnit()
        } else {
            backChannel.emit(NavigationEvent.BackWithResult(changed = false))
        }
    }

    fun onDetailsChanged(valid: Boolean, details: UserDetails) {
        userDetails = details
        // Save stays disabled for valid input that matches the stored customer. For example,
        // retyping the same street gives valid true and hasChanges false, so saveEnabled is false.
        val validDetails = valid && hasChanges()
        saveEnabledMutable.value = validDetails
    }

    fun saveChanges(details: UserDetails) {
        viewModelScope.launch {
            val accountToSave = account ?: return@launch
            savingMutable.value = true
            // onFailure returns from the coroutine, so setCartCustomerAddress is never called
            // after a failed profile update; onSaveAccountAddressFailure clears saving in that
            // case.
            saveAccountAddress(accountToSave, details).onFailure { error ->
                onSaveAccountAddressFailure(error)
                return@launch
            }
            // Company data takes priority here: if toCompany yields a company, the private person
            // fields are ignored. saveAccountAddress makes the same choice.
            val customer = details.toCompany()
                ?: details.toPrivatePerson()
            setCartCustomerAddress(customer)
                .onSuccess {
                    backChannel.emit(NavigationEvent.BackWithResult(changed = true))
                }
                .onFailure { error ->
                    navigationErrorChannel.emit(error.mapOrderError())
                }
            // Reached after either outcome of setCartCustomerAddress, so saving is cleared on
            // success and on failure.
            savingMutable.value = false
        }
    }

    private suspend fun onSaveAccountAddressFailure(error: ProfileUpdateResult) {
        when (error) {
            is ProfileUpdateResult.UpdatingFailed -> {
                val message = error.taxNumberErrorMessage
                // A blank or missing tax-number message falls back to the general error event; a
                // non-blank one is sent as text on errorMessage.
                if (message.isNullOrBlank()) {
                    navigationErrorChannel.emit(ChangeDetailsError.GeneralError)
                } else {
                    errorMessageChannel.emit(message)
                }
            }
            is ProfileUpdateResult.ServerFailure -> navigationErrorChannel.emit(ChangeDetailsError.GeneralError)
            else -> Unit
        }
        // Also runs for outcomes not matched by the when, so saving never stays true after a
        // failed profile update.
        savingMutable.value = false
    }

    private suspend fun saveAccountAddress(
        accountToSave: Account,
        details: UserDetails
    ): Either<Unit, ProfileUpdateResult> {
        val company = details.toCompany()
        // The use case is chosen from the form details, not from the stored account type, so a
        // personal account can be saved as a company. The new account reuses accountToSave.id.
        val result: Either<Unit, ProfileUpdateResult> = if (company != null)
            changeCompanyAddress(
                CompanyAccount(
                    id = accountToSave.id,
                    customer = company
                )
            )
        else
            changePersonalAddress(
                PersonalAccount(
                    id = accountToSave.id,
                    customer = details.toPrivatePerson()
                )
            )
        return result
    }

    /**
     * Takes the first non-null message in this order: phone number, street name, last name. For
     * example, with both street and last-name messages set, the street message is used; with none
     * set, the result is GeneralError.
     */
    private fun FormState.mapOrderError(): ChangeDetailsError =
        when (this) {
            is FormState.Validation ->
                phoneNumberErrorMessage?.asFieldTarget()
                    ?: streetNameErrorMessage?.asFieldTarget()
                    ?: lastNameErrorMessage?.asFieldTarget()
                    ?: ChangeDetailsError.GeneralError

            is FormState.General ->
                ChangeDetailsError.GeneralError
        }

    private fun String.asFieldTarget(): ChangeDetailsError.CustomError =
        ChangeDetailsError.CustomError(this)
}
