/*
 * Drives the contact and delivery-address step of the order. It decides whether the step's data
 * comes from a complete account or from the typed form, fills the list of saved transport
 * addresses, and keeps the header up to date through DataFormHeaderUpdater. Next is enabled once
 * formContent is set and the header's express state is not Unavailable. onNextClicked hands the
 * form to the validation helper. Its events come back through onValidationEvent, which saves the
 * cart customer data and then either emits transportChanged or opens the next screen. formContent,
 * usesForm, details and mutableAddresses are shared by all these paths.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.usecase.GetTransportAddress
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.domain.usecase.UpdateOrderPostCode
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious
import eu.welsalor.mobile.navigation.domain.usecase.OpenAddTransportAddress
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderDataFormNext
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase
import eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.TransportAddressValidationHelper
import eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.ValidationEvent
import eu.welsalor.mobile.ui.view.common.userdetails.UserDetails
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

/**
 * Contact and delivery address step of the order. A complete account is sent as it is, with the
 * chosen saved transport address, once the validation helper has checked its post code. An account
 * without complete data and a guest (no account is loaded for a guest session) send the details
 * typed into the form.
 */
internal class CustomerDataFormViewModel(
    private val getAccountWithTransportAddresses: GetTransportAddress,
    private val setCartCustomerData: SetCartCustomerData,
    private val validationHelper: TransportAddressValidationHelper,
    private val openOrderDataFormNext: OpenOrderDataFormNext,
    private val openAddTransportAddress: OpenAddTransportAddress,
    private val openPrivacyPolicy: OpenPrivacyPolicyUseCase,
    private val navigateBackToPrevious: NavigateBackToPrevious,
    checkCccExpressAvailability: UpdateOrderPostCode,
    private val sessionStore: SessionStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The error view's retry action reruns the full account load.
     */
    val errorHandler = ErrorPresenter { loadAccount() }

    /**
     * requireNotNull throws IllegalArgumentException at construction when the transport method
     * argument is missing; the post code argument may be absent.
     */
    private val headerUpdater = DataFormHeaderUpdater(
        checkCccExpressAvailability,
        requireNotNull(savedStateHandle.get<ChoosableTransportMethod>(ARG_TRANSPORT_METHOD)),
        savedStateHandle.get<PostCode>(ARG_POST_CODE),
    )

    private val mutableState = MutableStateFlow(CustomerDataFormState())
    val state: StateFlow<CustomerDataFormState> = mutableState.asStateFlow()

    /**
     * Stays None for guests and until an account has loaded.
     */
    private val mutableAddressStep = MutableStateFlow(AddressStep.None)
    val addressStep: StateFlow<AddressStep> = mutableAddressStep.asStateFlow()

    private val mutableAddresses = MutableStateFlow<List<SelectableSavedTransportAddress>>(emptyList())
    val addresses: StateFlow<List<SelectableSavedTransportAddress>> = mutableAddresses.asStateFlow()

    private val paymentsState = MutableStateFlow(PaymentsState())
    /**
     * The payments part gets only the read-only view of paymentsState.
     */
    val paymentsViewModel = PaymentsViewModel(paymentsState.asStateFlow())

    /** The typed details, when the step's data comes from the form (an incomplete account or a guest). */
    private var details: UserDetails? = null
    /**
     * False until loadAccount decides; while it is false, onDetailsChanged ignores typed details.
     */
    private var usesForm = false

    /**
     * Null means Next is disabled and onNextClicked does nothing.
     */
    private val formContent = MutableStateFlow<AbstractFormContent?>(null)
    /**
     * Example: with form content set and a header state of Available or NotApplicable this gives
     * true, and a null header also gives true; with state Unavailable, or with no form content, it
     * gives false.
     */
    val nextEnabled: Flow<Boolean> = combine(formContent, state) { form, state -> form != null && state.header?.cccExpressState != CccExpressAvailability.Unavailable }

    /**
     * Comparing with true makes a missing argument count as false.
     */
    private val isUpdateSummaryFlow = savedStateHandle.get<Boolean>(ARG_UPDATE_SUMMARY_FLOW) == true

    private val transportChangedChannel = EventChannel<Unit>()
    val transportChanged: Flow<Unit> = transportChangedChannel.asFlow()

    private val errorChannel = EventChannel<FormError>()
    val errors: Flow<FormError> = errorChannel.asFlow()

    /**
     * Emits when the post code of the chosen address was not confirmed for delivery.
     */
    val postCodeRequests: Flow<Unit> = validationHelper.unitFlow

    /**
     * Both collectors start before the first account load.
     */
    init {
        headerUpdater.getHeaderDataFlow()
            .onEach { header -> mutableState.update { it.copy(header = header) } }
            .launchIn(viewModelScope)
        validationHelper.events
            .onEach(::onValidationEvent)
            .launchIn(viewModelScope)
        loadAccount()
    }

    /** Loads the account's addresses; [addedAddressId], a transport address just added, is chosen instead of the default one. */
    fun loadAccount(addedAddressId: AddressId? = null) {
        viewModelScope.launch {
            mutableState.update { it.copy(fullViewLoading = true) }
            // Guest path: no fetch is made; the form is the only data source and the address list
            // keeps its current value.
            if (!sessionStore.isLoggedIn()) {
                usesForm = true
                mutableAddressStep.value = AddressStep.None
                mutableState.update { it.copy(fullViewLoading = false) }
                return@launch
            }
            getAccountWithTransportAddresses.fetchAccount()
                .onSuccess { accountWithAddresses ->
                    errorHandler.hideError()
                    // Computes the step's address state from the fetched account.
                    mutableAddressStep.value = AccountStateMapper().toAccountState(accountWithAddresses)
                    // This is null for an account whose data is incomplete, which then uses the
                    // form instead.
                    val account = accountWithAddresses.account as? CompleteAccount
                    usesForm = account == null
                    // A complete account becomes the form content itself, so Next can be enabled
                    // without any typing.
                    if (account != null) formContent.value = AccountAddressSource(account)
                    // The customer is set only for a complete account, and incompleteAccount only
                    // when the account is not complete; each value is null in the other case.
                    paymentsState.update {
                        it.copy(
                            paymentsCommonPart = it.paymentsCommonPart.copy(customer = account?.customer),
                            incompleteAccount = accountWithAddresses.account.takeIf { account == null },
                        )
                    }
                    // Example: with addedAddressId 7, only the address with id 7 is selected, and
                    // none if no id matches; without it, the default addresses are selected.
                    mutableAddresses.value = accountWithAddresses.transportAddresses.map { address ->
                        SelectableSavedTransportAddress(
                            address = address,
                            isSelected = if (addedAddressId != null) address.id == addedAddressId else address.isDefault,
                            cccExpressState = headerUpdater.getCccExpressState(address.postCode),
                        )
                    }
                    // Refreshes the header for the form and whichever address is now selected,
                    // which may be none.
                    headerUpdater.updatePostCode(formContent.value, selectedAddress())
                }
                .onFailure { errorHandler.showError() }
            // Reached after either success or failure; the guest path clears the loader before its
            // early return instead.
            mutableState.update { it.copy(fullViewLoading = false) }
        }
    }

    /**
     * Returns null when no address is selected, and the first one when several are.
     */
    private fun selectedAddress() = mutableAddresses.value.firstOrNull { it.isSelected }

    private suspend fun onValidationEvent(event: ValidationEvent) {
        when (event) {
            is ValidationEvent.CartCustomerDataParamsReady ->
                setCartCustomerData(event.params)
                    .onSuccess {
                        // In the update-summary flow the screen only reports the change instead of
                        // moving on.
                        if (isUpdateSummaryFlow) transportChangedChannel.emitUnit()
                        else openOrderDataFormNext.openNextScreen(event.updateResult)
                    }
                    .onFailure { errorChannel.emit(FormError.General) }

            // All three failure events surface the same general error.
            ValidationEvent.Skipped,
            ValidationEvent.ValidationFailed,
            ValidationEvent.InvalidPostCode -> errorChannel.emit(FormError.General)
        }
        // Hides the loader shown by onNextClicked, after every event, whether it succeeded or
        // failed.
        paymentsState.update { it.copy(loadingState = LoadingState.Hidden) }
    }

    fun selectTab(index: Int) {
        mutableState.update { it.copy(selectedTabIndex = index) }
    }

    fun canSaveAddresses() = sessionStore.isLoggedIn()

    /** The form's details, when valid, are what Next sends. */
    fun onDetailsChanged(valid: Boolean, details: UserDetails) {
        // Accounts with complete data never take their content from the form.
        if (!usesForm) return
        // Invalid details clear both the stored details and formContent, which disables Next.
        this.details = details.takeIf { valid }
        formContent.value = CustomerFormState().takeIf { valid }?.apply { setUserDetails(details) }
    }

    fun onAddressSelected(address: SelectableSavedTransportAddress) {
        // Exactly the entries equal to the tapped one become selected; all others are cleared.
        mutableAddresses.value = mutableAddresses.value.map { it.copy(isSelected = it == address) }
        // Applies only when form content already exists.
        formContent.value?.useSelectedAddress = true
        headerUpdater.updatePostCode(formContent.value, selectedAddress())
    }

    fun onNextClicked() {
        // Without form content nothing is submitted.
        val form = formContent.value ?: return
        val selected = selectedAddress()
        // Sets useSelectedAddress from the current selection, whatever earlier clicks had set it
        // to.
        form.useSelectedAddress = selected != null
        // For a complete account, details is null and the recipient and address come from the
        // selected saved address, when there is one.
        val content = CustomerDataFormContent.WithTransportAddress(
            CustomerDataFormContent(userDetails = details, comment = "", consents = paymentsState.value.paymentsCommonPart.consents),
            selected?.address?.recipient,
            selected?.address,
        )
        // The loader stays visible until onValidationEvent handles the helper's answer.
        paymentsState.update { it.copy(loadingState = LoadingState.Visible()) }
        viewModelScope.launch { validationHelper.submitForm(form, content, selected) }
    }

    fun onPostCodeValidated(result: PostCodeWithCityValidationResult) {
        // Passes the result to the helper, which may then emit a validation event.
        viewModelScope.launch { validationHelper.onPostCodeValidated(result) }
    }

    fun openAddAddressScreen(postCode: PostCode) {
        openAddTransportAddress.openAddTransportAddress(postCode)
    }

    fun onPrivacyPolicyClicked() {
        openPrivacyPolicy.openPrivacyPolicy()
    }

    fun navigateBack() {
        navigateBackToPrevious.navigateBackToPrevious()
    }

    companion object {
        /**
         * Keys read from SavedStateHandle; ARG_IS_ADDRESS_CHANGEABLE is defined here but not read
         * in this class.
         */
        const val ARG_TRANSPORT_METHOD = "ARG_TRANSPORT_METHOD"
        const val ARG_IS_ADDRESS_CHANGEABLE = "ARG_IS_ADDRESS_CHANGEABLE"
        const val ARG_POST_CODE = "ARG_POST_CODE"
        const val ARG_UPDATE_SUMMARY_FLOW = "ARG_UPDATE_SUMMARY_FLOW"
    }
}
