/*
 * Holds the screen state for an existing club member. The phone number comes from the saved
 * navigation arguments and is formatted once into the initial state. sendSms passes the raw
 * PhoneNumber to lookupByPhone and moves sms from Sending to Sent, or back to Idle with a fallback
 * message on failure. clearError and resetSendStatus let the UI clear a shown message or a
 * finished send.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import eu.welsalor.mobile.domain.usecase.club.LookupClubByPhone
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberConfig
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.formatter.phonenumber.PhoneNumberFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class ExistingClubMemberViewModel(
    savedStateHandle: SavedStateHandle,
    private val phoneNumberConfig: PhoneNumberConfig,
    private val requestClubVerificationCode: LookupClubByPhone
) : ViewModel() {
    val phoneNumberHolder = ExistingClubMemberArgs(savedStateHandle)

    /**
     * Property initializers run in declaration order, so phoneNumberHolder is already set when the
     * phone number is formatted here.
     */
    private val mutableUiState = MutableStateFlow(
        ExistingClubMemberUiState(
            phoneNumber = formatPhoneNumber(phoneNumberHolder.phoneNumber),
        )
    )

    val uiState: StateFlow<ExistingClubMemberUiState> = mutableUiState.asStateFlow()

    fun clearError() {
        mutableUiState.update { it.copy(message = null) }
    }

    /**
     * Returns the launched Job so a caller can join or cancel it. The lookup gets the unformatted
     * PhoneNumber, not the display string held in the state.
     */
    fun sendSms(): Job = viewModelScope.launch {
        mutableUiState.update { it.copy(sms = SendStatus.Sending) }
        requestClubVerificationCode.lookupByPhone(phoneNumberHolder.phoneNumber)
            .onSuccess {
                mutableUiState.update { state -> state.copy(sms = SendStatus.Sent) }
            }
            .onFailure {
                // On failure sms returns to Idle, not Sent, so a later sendSms starts from the
                // same state as the first one.
                mutableUiState.update { state ->
                    state.copy(
                        sms = SendStatus.Idle,
                        message = TranslationStrings.errorFallback
                    )
                }
            }
    }

    fun resetSendStatus() {
        mutableUiState.update { it.copy(sms = SendStatus.Idle) }
    }

    private fun formatPhoneNumber(phoneNumber: PhoneNumber): String {
        return PhoneNumberFormatter.format(phoneNumberConfig.formatRule, phoneNumberConfig.number, phoneNumber)
    }
}
