/*
 * Drives a screen that creates, edits or deletes a transport address. It exposes the loading
 * state, the combined form validity and the affected address id as LiveData, and two streams of
 * field error messages. Each action launches a coroutine in viewModelScope that sets loading to
 * true around one use-case call. On success it publishes an address id; on failure it emits field
 * errors or opens the generic error screen.
 */
package eu.welsalor.mobile.features.addresses.updatetransportaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.address.AddressId
import eu.welsalor.mobile.domain.model.transportaddress.TransportAddress
import eu.welsalor.mobile.domain.usecase.DeleteTransportAddress
import eu.welsalor.mobile.domain.usecase.SaveTransportAddress
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

internal class UpdateTransportAddressViewModel(
    private val saveUserTransportAddress: SaveTransportAddress,
    private val editUserTransportAddress: UpdateTransportAddress,
    private val deleteUserTransportAddress: DeleteTransportAddress,
    private val openErrorScreen: ShowError,
) : ViewModel() {

    /**
     * Both flags start false, and formValid has no value until one of the setters runs.
     */
    private var isNewFormValid = false
    private var isEditFormValid = false

    private val mutableFormValid = MutableLiveData<Boolean>()
    val formValid: LiveData<Boolean> = mutableFormValid

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableUpdatedAddressId = MutableLiveData<AddressId>()
    val updatedAddressId: LiveData<AddressId> = mutableUpdatedAddressId

    /**
     * With no replay, a message emitted while nothing collects is dropped.
     */
    private val mutableFirstErrorMessage = MutableSharedFlow<String>()
    val firstErrorMessage: SharedFlow<String> = mutableFirstErrorMessage.asSharedFlow()

    private val mutableSecondErrorMessage = MutableSharedFlow<String>()
    val secondErrorMessage: SharedFlow<String> = mutableSecondErrorMessage.asSharedFlow()

    /**
     * Only non-null errors are emitted: the street name error goes to the first stream and the
     * last name error to the second, so a failure with only one of them leaves the other stream
     * silent.
     */
    private suspend fun showCustomErrorMessages(failure: TransportAddress.CustomAddress) {
        failure.streetNameError?.let { mutableFirstErrorMessage.emit(it) }
        failure.lastNameError?.let { mutableSecondErrorMessage.emit(it) }
    }

    private fun updateFormValidity() {
        // Both parts must be true: for example, new true and edit false gives false.
        val allValid = listOf(isNewFormValid, isEditFormValid).all { it }
        mutableFormValid.value = allValid
    }

    fun setNewFormValid(isValid: Boolean) {
        isNewFormValid = isValid
        updateFormValidity()
    }

    fun setEditFormValid(isValid: Boolean) {
        isEditFormValid = isValid
        updateFormValidity()
    }

    fun onSaveNewTransportAddress(transportAddressForm: TransportAddressForm) {
        viewModelScope.launch {
            mutableLoading.value = true
            val saveTransportAddressResult = saveUserTransportAddress(transportAddressForm)
            // Loading is cleared before the result is examined, so it ends false on both success
            // and failure.
            mutableLoading.value = false

            saveTransportAddressResult.onSuccess {
                // Publishes the id that the save use case returns, since a new address has no id
                // beforehand.
                mutableUpdatedAddressId.value = it
            }
            saveTransportAddressResult.onFailure {
                when (it) {
                    is TransportAddress.CustomAddress -> showCustomErrorMessages(it)
                    // GeneralAddress is matched as a single value, not by type.
                    TransportAddress.GeneralAddress -> openErrorScreen.showGenericError()
                }
            }
        }
    }

    fun onEditTransportAddress(addressId: Int, transportAddressForm: TransportAddressForm) {
        viewModelScope.launch {
            mutableLoading.value = true
            val editTransportAddressResult = editUserTransportAddress.execute(
                UpdateTransportAddress.Params(
                    AddressId(addressId),
                    transportAddressForm
                )
            )
            mutableLoading.value = false

            editTransportAddressResult.onSuccess {
                // Publishes the id passed in by the caller, not a value taken from the result.
                mutableUpdatedAddressId.value = AddressId(addressId)
            }
            editTransportAddressResult.onFailure {
                when (it) {
                    is TransportAddress.CustomAddress -> showCustomErrorMessages(it)
                    TransportAddress.GeneralAddress -> openErrorScreen.showGenericError()
                }
            }
        }
    }

    fun onDeleteAddressClick(addressId: Int) {
        viewModelScope.launch {
            mutableLoading.value = true
            // Delete takes the raw Int, while edit wraps it in AddressId first.
            val deleteTransportAddressResult = deleteUserTransportAddress.delete(addressId)
            mutableLoading.value = false

            deleteTransportAddressResult.onSuccess {
                // A successful delete reports through the same updatedAddressId as an edit, so
                // that value alone does not tell observers which action ran.
                mutableUpdatedAddressId.value = AddressId(addressId)
            }
            deleteTransportAddressResult.onFailure {
                // Delete failures never produce field errors; every failure opens the generic
                // error screen.
                openErrorScreen.showGenericError()
            }
        }
    }
}
