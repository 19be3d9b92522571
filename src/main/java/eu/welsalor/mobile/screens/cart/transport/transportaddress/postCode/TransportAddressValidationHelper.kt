/*
 * Turns a submitted transport address form into checkout customer params, checking the post code
 * against a city lookup when loyalty is enabled. submitForm either emits the params at once or
 * works out which address the form uses and looks its post code up. A city mismatch signals
 * unitFlow, and the corrected value comes back through onPostCodeValidated, which rewrites the
 * params and tries to save the change. Both channels are rendezvous, so each send suspends until a
 * collector receives it.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.postcode.PostCodeLookupResult
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.usecase.PostCodeLookup
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.domain.usecase.userprofile.ChangeCustomerAddress
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AbstractFormContent
import eu.welsalor.mobile.screens.cart.transport.transportaddress.AccountAddressSource
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormContent
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerFormState
import eu.welsalor.mobile.screens.cart.transport.transportaddress.SelectableSavedTransportAddress
import eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode.PostCodeWithCityValidationResult
import eu.welsalor.mobile.utils.either.isSuccess
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess

internal class TransportAddressValidationHelper(
    private val config: CartFeatureSet,
    private val getCitiesForPostCode: PostCodeLookup,
    private val editUserTransportAddress: UpdateTransportAddress,
    private val changeCustomerAddress: ChangeCustomerAddress,
) {
    /**
     * Set by submitForm and read by onPostCodeValidated, so calling onPostCodeValidated first
     * throws for an uninitialized lateinit property.
     */
    private lateinit var customerDataParams: SetCartCustomerData.Params
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<ValidationEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * Carries no data; it only says the looked-up cities lack the form's city.
     */
    private val unitEvents = Channel<Unit>()
    val unitFlow: Flow<Unit> = unitEvents.receiveAsFlow()

    /**
     * Written only on the lookup path of submitForm; updateStoredAddress uses it to pick where a
     * corrected post code is saved.
     */
    private var currentAddress: TransportAddressEntry = TransportAddressEntry.EmptyTransportAddress

    /**
     * Only the lookup names are trimmed and matching is case-sensitive: a lookup city "Springfield
     * " matches the form city "Springfield", but "springfield" does not.
     */
    @Suppress("ReturnCount")
    private fun containsCity(
        result: PostCodeLookupResult.Success,
        city: String,
    ): Boolean = result.cities.any { it.name.trim() == city }

    /**
     * A selected saved address wins only when the form asks for it and one exists. Otherwise
     * account-backed forms give the account address, and any other form gives the empty entry,
     * which validatePostCode skips.
     */
    private fun toAddressState(
        form: AbstractFormContent,
        selectedAddress: SelectableSavedTransportAddress?,
    ): TransportAddressEntry {
        val selectedSavedAddress = selectedAddress?.address
        if (form.useSelectedAddress && selectedSavedAddress != null) {
            return TransportAddressEntry.SavedTransportAddressEntry(selectedSavedAddress)
        }
        return if (form is AccountAddressSource) {
            TransportAddressEntry.CustomerAddress(
                form.account.id,
                form.account.customer,
            )
        } else {
            TransportAddressEntry.EmptyTransportAddress
        }
    }

    @Suppress("ReturnCount")
    private fun isSavedAddressForm(form: AbstractFormContent): Boolean {
        // Only a CustomerFormState with a complete address skips the lookup in submitForm.
        if (form !is CustomerFormState) return false
        return form.isAddressComplete()
    }

    /**
     * A Success that contains the city passes the params on unchanged; a non-Success result or a
     * missing city is signalled on unitFlow instead of events.
     */
    private suspend fun handleLookupResult(result: PostCodeLookupResult, city: String) {
        if (result is PostCodeLookupResult.Success && containsCity(result, city)) {
            emitCustomerParams(
                params = customerDataParams,
                updateResult = UpdateOutcome.UpdateNotRequired,
            )
        } else {
            emitUnitEvent()
        }
    }

    private suspend fun emitUnitEvent() {
        unitEvents.send(Unit)
    }

    private suspend fun emitCustomerParams(
        params: SetCartCustomerData.Params,
        updateResult: UpdateOutcome,
    ) {
        eventChannel.send(
            ValidationEvent.CartCustomerDataParamsReady(
                params = params,
                updateResult = updateResult,
            ),
        )
    }

    private suspend fun emitEvent(event: ValidationEvent) {
        eventChannel.send(event)
    }

    private suspend fun updateAddress(
        newPostCode: PostCode,
        newCity: City,
    ) {
        // The order params take the new post code and city even if saving below fails, so the
        // checkout still gets the correction.
        val orderParams = customerDataParams.withNewPostCode(newPostCode, newCity)
        val updateSucceeded = updateStoredAddress(
            newPostCode = newPostCode,
            newCity = newCity,
        )
        // Tells the collector whether the change reached the stored address or applies to this
        // order only.
        val updateResult = if (updateSucceeded) {
            UpdateOutcome.UpdatedAndSavedInProfile
        } else {
            UpdateOutcome.UpdatedForCurrentOrder
        }
        emitCustomerParams(
            params = orderParams,
            updateResult = updateResult,
        )
    }

    private suspend fun updateStoredAddress(
        newPostCode: PostCode,
        newCity: City,
    ): Boolean {
        return when (val address = currentAddress) {
            is TransportAddressEntry.CustomerAddress -> {
                updateCustomerAddress(
                    addressId = address.addressId.value,
                    customer = address.customer,
                    newPostCode = newPostCode,
                    newCity = newCity,
                )
            }

            is TransportAddressEntry.SavedTransportAddressEntry -> {
                updateSavedAddress(
                    address = address.savedAddress,
                    newPostCode = newPostCode,
                    newCity = newCity,
                )
            }

            else -> {
                // An empty entry has nowhere to save, so it counts as not saved and yields
                // UpdatedForCurrentOrder.
                false
            }
        }
    }

    private suspend fun updateCustomerAddress(
        addressId: Int,
        customer: Customer,
        newPostCode: PostCode,
        newCity: City,
    ): Boolean {
        // The copy keeps the same address id; the success of the use case is the result.
        val updatedCustomer = customer.withNewPostCode(newPostCode, newCity)
        return changeCustomerAddress(
            addressId = addressId,
            customer = updatedCustomer,
        ).isSuccess()
    }

    private suspend fun updateSavedAddress(
        address: SavedTransportAddress,
        newPostCode: PostCode,
        newCity: City,
    ): Boolean {
        val editParams = address.toEditUserTransportAddressParams(newPostCode, newCity)
        return editUserTransportAddress.execute(editParams).isSuccess()
    }

    private suspend fun validatePostCode(address: TransportAddressEntry) {
        when {
            // With no address to check, the collector gets Skipped rather than params.
            address.isEmpty -> emitEvent(ValidationEvent.Skipped)

            else ->
                getCitiesForPostCode
                    .lookupPostCode(address.postCode)
                    .onSuccess { result -> handleLookupResult(result, address.city.name) }
                    .onFailure { emitEvent(ValidationEvent.ValidationFailed) }
        }
    }

    /**
     * A Valid result rewrites the params and tries to save the address; every other result emits
     * InvalidPostCode.
     */
    suspend fun onPostCodeValidated(result: PostCodeWithCityValidationResult) {
        when (result) {
            is PostCodeWithCityValidationResult.Valid ->
                updateAddress(
                    result.postCode,
                    result.city,
                )

            else ->
                emitEvent(
                    ValidationEvent.InvalidPostCode,
                )
        }
    }

    suspend fun submitForm(
        form: AbstractFormContent,
        formContent: CustomerDataFormContent,
        selectedAddress: SelectableSavedTransportAddress?,
    ) {
        // Stored before branching so that onPostCodeValidated later rewrites these same params.
        customerDataParams = form.toCheckoutData(formContent)

        // With loyalty off or a complete customer-form address, the params go out unchanged and
        // currentAddress is left as before.
        if (!config.isLoyaltyEnabled || isSavedAddressForm(form)) {
            emitCustomerParams(
                params = customerDataParams,
                updateResult = UpdateOutcome.UpdateNotRequired,
            )
        } else {
            currentAddress = toAddressState(form, selectedAddress)
            validatePostCode(currentAddress)
        }
    }
}
