package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.postcode.PostCodeLookupResult
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.usecase.PostCodeLookup
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData.Params as SetCartCustomerParams
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData.Params.WithTransportAddress
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Additional as AdditionalDeliveryAddress
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Main as MainDeliveryAddress
import eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode.withNewPostCode
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.utils.either.isSuccess
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import eu.welsalor.mobile.utils.result.getOrThrow

/**
 * Domain logic responsible for saved delivery addresses post-code validation.
 */
internal class DeliveryAddressValidationHelper(
    private val config: CartFeatureSet,
    private val getCitiesForPostCode: PostCodeLookup,
    private val editUserTransportAddress: UpdateTransportAddress,
    private val changeCustomerAddress: ChangeCustomerAddress,
) {

    /**
     * Customer data setup arguments.
     * Constructed and stored in `onAccountSelected`, used in `onPostCodeValidated` (via `updateAddress`).
     */
    private lateinit var customerDataParams: SetCartCustomerParams

    /**
     * Rendezvous channel: every send suspends until a collector receives it, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<CustomerDataEvent>()

    /**
     * Customer data setup events stream.
     */
    val events = eventChannel.receiveAsFlow()

    private val successChannel = Channel<Unit>()

    /**
     * Delivery address validation success events stream.
     * Completely bypassed, when address validation is disabled.
     */
    val successEvents = successChannel.receiveAsFlow()

    /**
     * This is set only when address validation is enabled. Until then it stays Empty, so
     * updateCurrentAddress changes nothing.
     */
    private var addressState: DeliveryAddressItem = DeliveryAddressItem.EmptyDeliveryAddressItem

    /**
     * Lookup city names are trimmed, but city is compared as given, exactly and case-sensitively.
     */
    private fun hasCity(
        result: PostCodeLookupResult.Success,
        city: String
    ): Boolean = result.cities.any { it.name.trim() == city }

    /**
     * A main address with no account resolves to Empty, and so does a null selection.
     */
    private fun resolveAddressState(
        account: CompleteAccount?,
        selectedAddress: SelectableDeliveryAddress?,
    ) = when (val address = selectedAddress?.address) {
        // If the selected address is an additional delivery address, use it
        is AdditionalDeliveryAddress -> DeliveryAddressItem.SavedAddress(address)
        // If the selected address is the main address of the user, use the main address, with account reference
        is MainDeliveryAddress if account != null -> {
            DeliveryAddressItem.MainAddress(account, address)
        }

        // If nothing else works
        else -> DeliveryAddressItem.EmptyDeliveryAddressItem
    }

    /**
     * Handle [PostCodeLookupResult] depending on its value.
     *
     * If the lookup succeeded and its cities contain [city], emit [CustomerDataEvent.ParamsReady]
     * with the stored customer data params. Any other result emits a success event.
     */
    private suspend fun handlePostCodeResult(
        result: PostCodeLookupResult,
        city: String,
    ) {
        // A non-Success lookup result is handled the same way as a city that is not in the lookup.
        when {
            result is PostCodeLookupResult.Success -> {
                when {
                    hasCity(result, city) -> emitCustomerDataParams(customerDataParams)
                    else -> emitSuccess()
                }
            }

            else -> emitSuccess()
        }
    }

    /**
     * This suspends until successEvents is collected.
     */
    private suspend fun emitSuccess() {
        successChannel.send(Unit)
    }

    private suspend fun emitCustomerDataParams(params: SetCartCustomerParams) {
        eventChannel.send(CustomerDataEvent.ParamsReady(params))
    }

    private suspend fun emitEvent(event: CustomerDataEvent) {
        eventChannel.send(event)
    }

    /**
     * Prepare [SetCartCustomerParams] for future post-code validation.
     * Fills in transport address with [SelectableDeliveryAddress], or - if it's `null` - use customer's main address.
     */
    private fun buildCustomerDataParams(
        account: CompleteAccount,
        selectedAddress: SelectableDeliveryAddress?,
    ): SetCartCustomerParams {
        // Only the customer and the transport address carry data here. The email and question
        // answers stay blank.
        val empty = SetCartCustomerParams(
            customer = account.customer,
            comment = "",
            checkableConsents = emptyList(),
        )
        // The selected address wins. The main address is used when the selection, or its address,
        // is null.
        val transportAddress = selectedAddress?.address?.address ?: account.customer.address
        return WithTransportAddress(empty, transportAddress)
    }

    /**
     * Update **current** selected address and **order customer**.
     */
    private suspend fun updateAddress(
        newPostCode: PostCode,
        newCity: City
    ) {
        // The Boolean result is not checked, so the updated params are emitted even if the
        // saved-address or customer update fails.
        updateCurrentAddress(newPostCode, newCity)
        // This needs customerDataParams to be set by onAccountSelected with a non-null account.
        // Otherwise the lateinit access throws.
        val updatedParams = customerDataParams.withNewPostCode(
            newPostCode,
            newCity,
        )
        emitCustomerDataParams(updatedParams)
    }

    /**
     * If user selected an additional (saved) address or main address, update it,
     * so its post-code and city will be valid for delivery.
     *
     * @return For main address, value is true, when customer update succeeds.
     *         For additional address, value is true when address update succeeds.
     *
     */
    private suspend fun updateCurrentAddress(
        newPostCode: PostCode,
        newCity: City,
    ) = when (val state = addressState) {
        is DeliveryAddressItem.MainAddress -> {
            // The account id is what changeCustomerAddress receives as its addressId.
            updateCustomerAddress(state.account.id.value, state.account.customer, newPostCode, newCity)
        }

        is DeliveryAddressItem.SavedAddress -> {
            updateSavedAddress(state.address, newPostCode, newCity)
        }

        else -> false
    }

    private suspend fun updateCustomerAddress(
        addressId: Int,
        customer: Customer,
        newPostCode: PostCode,
        newCity: City,
    ): Boolean {
        val updatedCustomer = customer.withNewPostCode(newPostCode, newCity)
        return changeCustomerAddress(addressId, updatedCustomer).isSuccess()
    }

    private suspend fun updateSavedAddress(
        address: AdditionalDeliveryAddress,
        newPostCode: PostCode,
        newCity: City,
    ): Boolean {
        val updateParams = address.toEditUserTransportAddressParams(newPostCode, newCity)
        return editUserTransportAddress.execute(updateParams).isSuccess()
    }

    private suspend fun validatePostCode(address: DeliveryAddressItem) {
        // An empty state skips the lookup and emits Idle.
        if (address.isEmpty) {
            emitEvent(CustomerDataEvent.Idle)
            return
        }
        val result = getCitiesForPostCode.lookupPostCode(address.postCode)
        // A successful lookup and a failure are exclusive, so exactly one of these branches emits.
        if (result.isSuccess) {
            handlePostCodeResult(result.getOrThrow(), address.city.name)
        }
        if (result.exceptionOrNull() != null) {
            emitEvent(CustomerDataEvent.Retry)
        }
    }

    /**
     * Handle post-code and city validation result.
     * For [PostCodeWithCityValidationResult.Valid], update the address and emit new [SetCartCustomerParams]
     * (with new transport address data). Any other result emits [CustomerDataEvent.Refresh].
     */
    suspend fun onPostCodeValidated(result: PostCodeWithCityValidationResult,) {
        // Anything other than Valid, including invalid input, emits Refresh and leaves the address
        // unchanged.
        if (result is PostCodeWithCityValidationResult.Valid) {
            updateAddress(result.postCode, result.city)
        } else {
            emitEvent(CustomerDataEvent.Refresh)
        }
    }

    /**
     * Configuration of successful result will differ, depending on:
     * * if post-code validation is enabled
     * * if selected address is additional address from the list, or the main address
     *
     * @param account User's account. When `null`, [CustomerDataEvent.Retry] is emitted.
     *
     * @param selectedAddress Delivery address, selected by the user. Main address is stored in account,
     * but additional addresses are stored in [SelectableDeliveryAddress.address] as [AdditionalDeliveryAddress].
     */
    suspend fun onAccountSelected(
        account: CompleteAccount?,
        selectedAddress: SelectableDeliveryAddress?,
    ) {
        // Stored params and addressState keep their previous values when account is null.
        if (account == null) {
            emitEvent(CustomerDataEvent.Retry)
            return
        }
        customerDataParams = buildCustomerDataParams(account, selectedAddress)
        // With validation disabled, params go out directly, no success event is sent and
        // addressState is not refreshed.
        if (!config.isLoyaltyEnabled) {
            emitCustomerDataParams(customerDataParams)
            return
        }
        // Stored before the lookup so a later onPostCodeValidated edits this same address.
        addressState = resolveAddressState(account, selectedAddress)
        validatePostCode(addressState)
    }
}
