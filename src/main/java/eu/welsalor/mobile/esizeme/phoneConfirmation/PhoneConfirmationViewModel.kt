/*
 * Holds the phone-entry form state for the confirmation screen and requests a verification code
 * for the entered number when the user confirms. onPhoneChanged stores the latest form and exposes
 * Valid or Invalid through state. onPhoneConfirmed reuses that stored form, so it needs at least
 * one earlier non-empty input. On success the prefixed number is published to the injected
 * ResultSink, while cancel publishes Idle instead.
 */
package eu.welsalor.mobile.esizeme.phoneConfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountVerifier
import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure

/**
 * ViewModel for phone confirmation. Has a simple flow:
 *
 * 1. On user input, once a number has been entered, the form is validated and the state becomes `Valid` or `Invalid`.
 * 2. On confirmation, a verification code is requested while in the `Loading` state.
 * 3. If the request succeeds, the phone number with its prefix is published as the result.
 * 4. If the request fails, we're in an `Error` state.
 */
class PhoneConfirmationViewModel @AssistedInject constructor(
    private val phoneNumberConfig: PhoneNumberConfig,
    private val validatePhoneNumberForm: PhoneNumberFormValidator,
    private val smsVerificationRepository: EsizeMeAccountVerifier,
    @Assisted private val resultEmitter: ResultSink,
) : ViewModel() {
    /**
     * Becomes true at the first non-empty input and stays true, so later edits are validated even
     * when the field is emptied again.
     */
    private var validated = false
    /**
     * Last form seen by onPhoneChanged, which confirmation and submission read back; it stays null
     * until the first non-empty number arrives.
     */
    private var phoneNumberForm: PhoneNumberForm? = null

    private val mutableState = MutableLiveData<FormState>()
    val state: LiveData<FormState> = mutableState

    /**
     * Only Invalid carries a failing ValidationResult; Valid, Loading and Error all report
     * ValidationResult.Valid, so the form shows no field error in those states.
     */
    sealed class FormState(val validationResult: ValidationResult) {
        class Invalid(validationResult: ValidationResult) : FormState(validationResult)
        object Valid : FormState(ValidationResult.Valid)
        object Loading : FormState(ValidationResult.Valid)
        object Error : FormState(ValidationResult.Valid)
    }

    fun onPhoneChanged(form: PhoneNumberForm) {
        viewModelScope.launch {
            // Example: inputs "", "5", "" give no state, then a validation result, then a
            // validation result for the empty form, because the flag is already set.
            if (validated || form.number.isNotEmpty()) {
                validated = true
                phoneNumberForm = form
                val result = validatePhoneNumberForm.validate(form)
                if (result == ValidationResult.Valid) {
                    mutableState.value = FormState.Valid
                } else {
                    mutableState.value = FormState.Invalid(result)
                }
            }
        }
    }

    fun onPhoneConfirmed() {
        viewModelScope.launch {
            mutableState.value = FormState.Loading
            // The prefix comes from the config, not the form. requireNotNull throws if no form has
            // been stored yet.
            smsVerificationRepository.sendVerificationCode(
                phonePrefix = phoneNumberConfig.number,
                phoneNumber = requireNotNull(phoneNumberForm).number,
            ).onFailure {
                // postValue queues the Error state on the main thread, whereas Loading above is
                // set directly.
                mutableState.postValue(FormState.Error)
            }.onSuccess {
                emitSubmission()
            }
        }
    }

    private fun emitSubmission() {
        // Builds the result from the same prefix and number sent in the code request, so both use
        // the stored form.
        val phoneNumberWithPrefix = PhoneNumberWithPrefix(
            prefix = phoneNumberConfig.number,
            number = requireNotNull(phoneNumberForm).number,
        )
        val nextState = PhoneConfirmationState.NumberProvided(phoneNumberWithPrefix)
        resultEmitter.publish(nextState)
    }

    /**
     * Cancels the flow.
     */
    fun cancel() {
        resultEmitter.publish(PhoneConfirmationState.Idle)
    }

    /**
     * Lets the caller supply the ResultSink at creation time while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            resultEmitter: ResultSink,
        ): PhoneConfirmationViewModel
    }
}
