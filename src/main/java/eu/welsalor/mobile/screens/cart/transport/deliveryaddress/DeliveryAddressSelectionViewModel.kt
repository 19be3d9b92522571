/*
 * Backs the cart screen where the user picks a delivery address. Each login-state emission reloads
 * the account and its transport addresses, retrying failed fetches, and publishes a sorted list
 * with one entry pre-selected. The order is the customer's own address first, then the default
 * saved address. Pressing update hands the account and the chosen item to the validation helper.
 * The helper's events either emit an error or reload the form and write the address to the cart. A
 * successful write sends a back event saying whether the address differs from the one kept in
 * saved state.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.account.Account
import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData.Params as SetCartCustomerParams
import eu.welsalor.mobile.domain.usecase.SetCartError
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddress
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Additional as AdditionalDeliveryAddress
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Main as MainDeliveryAddress
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

internal class DeliveryAddressSelectionViewModel(
    private val openEmailChooser: OpenEmailChooser,
    private val openPhoneDialer: NavigateToCallDialler,
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val setCartCustomerData: SetCartCustomerData,
    private val openCartAddAddressScreen: OpenAddTransportAddress,
    private val deliveryAddressValidationHelper: DeliveryAddressValidationHelper,
    private val savedStateHandle: SavedStateHandle,
    loginStore: SessionStore
) : ViewModel() {

    /**
     * The retry action reruns the whole initial load, including re-subscribing to validation
     * events.
     */
    val errorHandler = ErrorPresenter { reinitialize() }

    private val _loadingStateFlow: MutableStateFlow<LoadingState> =
        MutableStateFlow(value = LoadingState.Hidden)
    val loadingStateFlow: StateFlow<LoadingState> = _loadingStateFlow.asStateFlow()

    /**
     * Emits non-empty value when loading finishes successfully.
     */
    private val _addressesFlow = MutableStateFlow<List<SelectableDeliveryAddress>>(emptyList())
    val addressesFlow: StateFlow<List<SelectableDeliveryAddress>>
        get() = _addressesFlow.asStateFlow()

    /**
     * Emits whether the selected address differs from the saved selected address.
     */
    val selectedAddressChangedFlow: Flow<Boolean> = addressesFlow.map { list ->
        list.firstOrNull { it.isSelected }?.address?.let {
            // This is false when nothing is selected. Otherwise it is true only if the selected
            // item is not equivalent to the address stored in saved state, which is re-read on
            // every emission.
            !DeliveryAddressComparator.areEquivalent(
                savedSelectedAddress,
                it.address
            )
        } ?: false
    }

    /**
     * Set to true by onUpdateClicked and reset to false by every event from the validation helper.
     */
    private val _submittingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    val submittingStateFlow: StateFlow<Boolean> = _submittingStateFlow.asStateFlow()

    val validationFlow: Flow<Unit> = deliveryAddressValidationHelper.successEvents

    sealed interface DeliveryAddressEvent {
        data class BackWithResult(val changed: Boolean) : DeliveryAddressEvent
    }

    /**
     * Carries the result that closes the screen; `changed` tells the caller whether the stored
     * address was replaced by a different one.
     */
    private val backEventChannel = EventChannel<DeliveryAddressEvent>()
    val backEventFlow = backEventChannel.asFlow()

    /**
     * Carries the errors from both cart updates and validation events.
     */
    private val navigationEventChannel = EventChannel<DeliveryAddressError>()
    val navigationEventFlow = navigationEventChannel.asFlow()

    /**
     * Only replaced when a load returns a CompleteAccount, so a later non-complete account leaves
     * the earlier value in place. It is handed to the validation helper on update.
     */
    private var completeAccount: CompleteAccount? = null

    private var isLoggedIn = false

    // Keep the number of retries, in case we catch exception for the account loading.
    private var retryCount = 0

    /**
     * Kept so each reload can cancel the previous subscription, and a helper event is then handled
     * only once.
     */
    private var validationJob: Job? = null

    init {
        // Every emission, including one that reports logged out, runs initialize. When logged out,
        // loadForm returns early and the current list stays as it was.
        loginStore.observeLoggedIn()
            .onEach {
                isLoggedIn = it
                initialize()
            }
            .launchIn(viewModelScope)
    }

    /**
     *  sort the addresses by putting them in the following order:
     *  1) customer address
     *  2) default saved address
     *  3) all other saved addresses in their original order
     */
    private fun sortAddresses(sourceList: List<DeliveryAddressWithRecipient>): List<DeliveryAddressWithRecipient> {
        // Booleans sorted descending put true first, and sortedWith is stable. For example, [A
        // (not default), B (default), Main M] becomes [M, B, A].
        return sourceList.sortedWith(
            compareByDescending<DeliveryAddressWithRecipient> { it is MainDeliveryAddress }
                .thenByDescending { address ->
                    (address as? AdditionalDeliveryAddress)?.address?.isDefault == true
                }
        )
    }

    private fun AccountWithTransportAddresses.buildSelectionState(): AccountWithDeliveryAddresses {
        // This is present only when the account is a CompleteAccount whose customer has an
        // address.
        val customerPostalAddress = toCustomerPostalAddress()
        val transportAddresses = listOfNotNull(customerPostalAddress) +
            this.transportAddresses.map(::AdditionalDeliveryAddress)
        return AccountWithDeliveryAddresses(
            account = account,
            addresses = transportAddresses
        )
    }

    /**
     * A helper method for building data class for UI with addresses and their selection state
     *
     * @param addressesWithRecipients contains all available addresses
     * @param orderedAddresses the same addresses in display order
     * @param selectedAdditionalAddressId id of the transport address to pre-select
     */
    private fun buildAddressItems(
        addressesWithRecipients: List<DeliveryAddressWithRecipient>,
        orderedAddresses: List<DeliveryAddressWithRecipient>,
        selectedAdditionalAddressId: AddressId?
    ): List<SelectableDeliveryAddress> {
        // Computed on the unsorted list; the sorted one holds the same elements.
        val hasCustomerAddress = addressesWithRecipients.hasCustomerAddress()
        val initialAddress = savedSelectedAddress
        // If the saved address is missing from the list, the first branch is skipped even though a
        // saved address exists.
        val hasMatchingAddress = orderedAddresses.hasMatchingAddress(initialAddress)
        // The first matching branch decides each item. The order is: saved address match, then the
        // newly added transport id (Additional items only), then the main address, then isPrimary.
        // A Main item still reaches the third branch when an id is given.
        return orderedAddresses.map { address ->
            val isSelected = when {
                // In case there is an address that we previously saved before saving in the order
                initialAddress != null && hasMatchingAddress ->
                    DeliveryAddressComparator.areEquivalent(
                        initialAddress,
                        address.address
                    )

                /**
                 * In case a user entered a new address, which is saved to a transport addresses,
                 * we should pre-select it in the list of addresses
                 */
                selectedAdditionalAddressId != null && address is AdditionalDeliveryAddress ->
                    selectedAdditionalAddressId == address.address.id

                // In case there is a main address, we must pre select it as a default one
                hasCustomerAddress -> {
                    address is MainDeliveryAddress
                }

                // In other cases, we must pre-select the default primary address
                else -> {
                    address.isPrimary
                }
            }
            SelectableDeliveryAddress(
                address = address,
                isSelected = isSelected
            )
        }
    }

    private fun mapTransportAddressResult(
        result: SetCartError
    ): DeliveryAddressError {
        return when (result) {
            // A Validation error prefers the phone message over the street message. With phone =
            // null and street = "x", the result is CustomError("x"); with both null, it is
            // UnknownError.
            SetCartError.General -> DeliveryAddressError.UnknownError
            is SetCartError.Validation -> {
                result.phoneNumberErrorMessage?.toAddressError()
                    ?: result.streetNameErrorMessage?.toAddressError()
                    ?: DeliveryAddressError.UnknownError
            }
        }
    }

    private fun String.toAddressError() = DeliveryAddressError.CustomError(reason = this)

    private fun updateAddressInOrder(params: SetCartCustomerParams) {
        viewModelScope.launch {
            _loadingStateFlow.value = LoadingState.Visible(true)
            when (val result = setCartCustomerData(params)) {
                is Either.Success -> {
                    // A transport-address update is compared by its transport address; any other
                    // params are compared by the customer's address.
                    val newAddress = (params as? SetCartCustomerParams.WithTransportAddress)
                        ?.transportAddress ?: params.customer.address

                    // Compared with the address kept in saved state; if no address is saved there,
                    // the comparator decides the result.
                    val addressChanged = !DeliveryAddressComparator.areEquivalent(
                        savedSelectedAddress,
                        newAddress
                    )
                    backEventChannel.emit(DeliveryAddressEvent.BackWithResult(addressChanged))
                }

                is Either.Failure -> {
                    navigationEventChannel.emit(mapTransportAddressResult(result.value))
                }
            }
            // Reached after both success and failure, so the loader is always hidden once the
            // update call returns.
            _loadingStateFlow.value = LoadingState.Hidden
        }
    }

    private fun findSelectedItem(): SelectableDeliveryAddress? {
        // Returns null when nothing is selected, and that null is passed on to the validation
        // helper.
        return addressesFlow.value.firstOrNull { it.isSelected }
    }

    private fun AccountWithTransportAddresses.toCustomerPostalAddress(): MainDeliveryAddress? {
        val account = account as? CompleteAccount
        val address = account?.customer?.address ?: return null
        return MainDeliveryAddress(address)
    }

    private fun initialize() {
        viewModelScope.launch {
            // The validation subscription starts only after the form has loaded, so events are
            // handled against the fresh list and account.
            _loadingStateFlow.value = LoadingState.Visible()
            loadForm()
            observeValidationResults()
            _loadingStateFlow.value = LoadingState.Hidden
        }
    }

    private fun List<DeliveryAddressWithRecipient>.hasMatchingAddress(initialAddress: Address.WithRecipent?): Boolean =
        any { DeliveryAddressComparator.areEquivalent(initialAddress, it.address) }

    private fun List<DeliveryAddressWithRecipient>.hasCustomerAddress(): Boolean =
        any { it is MainDeliveryAddress }

    private suspend fun loadAccountWithDeliveryAddresses(): AccountWithDeliveryAddresses? {
        // The return statements inside the lambdas leave this function. A failure goes into
        // loadAccountWithRetry, which calls back here, and a success clears the retry count.
        getAccountWithTransportAddresses.fetchAccount()
            .onFailure { return loadAccountWithRetry() }
            .onSuccess { account ->
                retryCount = 0
                return account.buildSelectionState()
            }

        // this kind of error won't occur
        return null
    }

    private suspend fun loadAccountWithRetry(): AccountWithDeliveryAddresses? {
        // Trace from 0: the first failure gives 1 and fetches again, the second gives 2 and
        // fetches again, and the third gives 3, which resets the count and returns null. That is
        // three fetch attempts in total.
        retryCount++
        return if (retryCount == 3) {
            retryCount = 0
            null
        } else {
            loadAccountWithDeliveryAddresses()
        }
    }

    private suspend fun loadForm() {
        // No fetch is made while logged out, so the error view is not shown either.
        if (!isLoggedIn) return

        // null when the account could not be loaded after the retries
        val account = loadAccountWithDeliveryAddresses() ?: run {
            errorHandler.showError()
            return
        }
        // The account is stored before the list is emitted, so an update started from the new list
        // uses the matching account.
        updateCompleteAccount(account.account)
        applyAddresses(addresses = account.addresses)
        errorHandler.hideError()
    }

    private suspend fun applyAddresses(
        addresses: List<DeliveryAddressWithRecipient>,
        orderedAddressId: AddressId? = null
    ) {
        // The sorted list is what is displayed; the unsorted one is only checked for a customer
        // address.
        val orderedAddresses = sortAddresses(addresses)
        val addressItems = buildAddressItems(
            addressesWithRecipients = addresses,
            orderedAddresses = orderedAddresses,
            selectedAdditionalAddressId = orderedAddressId
        )
        // A StateFlow skips a list equal to the current one, so an unchanged reload notifies no
        // collector.
        _addressesFlow.emit(addressItems)
    }

    private fun observeValidationResults() {
        validationJob?.cancel()
        validationJob = deliveryAddressValidationHelper.events
            .onEach(::onDefaultPostCodeValidationResult)
            .launchIn(viewModelScope)
    }

    /**
     * Every event, whatever its kind, ends the submitting state.
     */
    private fun onDefaultPostCodeValidationResult(result: CustomerDataEvent) {
        _submittingStateFlow.value = false
        when (result) {
            // Both Idle and Retry are reported as the generic unknown error.
            CustomerDataEvent.Idle,
            CustomerDataEvent.Retry -> {
                // show default error
                navigationEventChannel.emit(DeliveryAddressError.UnknownError)
            }

            CustomerDataEvent.Refresh -> {}
            is CustomerDataEvent.ParamsReady -> {
                // The form is reloaded first, which recomputes the selection. The cart update then
                // uses params already captured in the event, in its own coroutine.
                viewModelScope.launch {
                    loadForm()
                    updateAddressInOrder(result.params)
                }
            }
        }
    }

    /**
     * Items are matched by equality, so the equal item becomes selected and any other selected
     * item is cleared. Selecting an already selected item leaves the list as it is.
     */
    fun selectAddress(address: SelectableDeliveryAddress) {
        _addressesFlow.value = _addressesFlow.value.map {
            when {
                it != address && it.isSelected -> it.copy(isSelected = false)
                it == address -> it.copy(isSelected = true)
                else -> it
            }
        }
    }

    private fun reinitialize() {
        initialize()
    }

    private fun updateCompleteAccount(account: Account) {
        if (account is CompleteAccount) {
            completeAccount = account
        }
    }

    /**
     * Read from the SavedStateHandle on every access; this is null when nothing is stored under
     * the key.
     */
    private val savedSelectedAddress: Address.WithRecipent?
        get() = savedStateHandle.get<Address.WithRecipent>("SELECTED_ADDRESS")

    fun openCartAddAddressScreen() {
        openCartAddAddressScreen.openAddTransportAddress()
    }

    /**
     * Reloads the addresses and pre-selects the transport address with the given id.
     */
    fun onRefreshAddresses(orderedAddressId: Int) {
        // Unlike loadForm, this makes a single fetch with no retry and no login check, then
        // pre-selects the transport address with the given id.
        viewModelScope.launch {
            _loadingStateFlow.value = LoadingState.Visible()
            getAccountWithTransportAddresses.fetchAccount()
                .onSuccess {
                    applyAddresses(
                        addresses = it.buildSelectionState().addresses,
                        orderedAddressId = AddressId(orderedAddressId)
                    )
                    errorHandler.hideError()
                }.onFailure { errorHandler.showError() }
            _loadingStateFlow.value = LoadingState.Hidden
        }
    }

    fun onUpdateClicked() {
        // Stays true until the validation helper emits an event, which is handled in
        // onDefaultPostCodeValidationResult.
        _submittingStateFlow.value = true
        viewModelScope.launch {
            deliveryAddressValidationHelper.onAccountSelected(
                completeAccount,
                findSelectedItem()
            )
        }
    }

    /**
     * Forwards the post-code result to the validation helper in a new coroutine and returns its
     * Job.
     */
    fun onUpdatedPostCodeValidationResult(result: PostCodeWithCityValidationResult) =
        viewModelScope.launch { deliveryAddressValidationHelper.onPostCodeValidated(result) }
}
