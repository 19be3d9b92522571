/*
 * Drives the club verification screen through one UI state flow, updated as an SMS code is
 * requested and then used to bind the existing club member for a phone number. The resend button
 * becomes sendable only after a five-second delay, which starts at creation and again after each
 * successful request. Binding moves cardBinding through Processing to Success, InvalidCode or
 * Failure. The screen returns it to Idle with setIdle and drops messages with clearError.
 */
package eu.welsalor.mobile.features.registration.clubverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.club.ClubAuthError
import eu.welsalor.mobile.domain.usecase.club.BindExistingClubMember
import eu.welsalor.mobile.domain.usecase.club.LookupClubByPhone
import eu.welsalor.mobile.translations.TranslationStrings
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess
import eu.welsalor.mobile.utils.either.fold


class ClubVerificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val bindExistingClubMember: BindExistingClubMember,
    private val requestClubVerificationCode: LookupClubByPhone,
) : ViewModel() {
    /**
     * The phone number comes from the navigation arguments in the saved state, so every lookup and
     * binding call uses the same number.
     */
    private val navArgs: ClubVerificationArgs = ClubVerificationArgs(savedStateHandle)
    private val mutableState = MutableStateFlow(ClubVerificationUiState())
    val state: StateFlow<ClubVerificationUiState> = mutableState.asStateFlow()

    init {
        // Starts the first countdown at creation; CanSend is set only once RESEND_DELAY has
        // passed.
        allowSendingSmsAgainAfterDelay()
    }

    private fun allowSendingSmsAgainAfterDelay() = viewModelScope.launch {
        delay(RESEND_DELAY)
        mutableState.update {
            it.copy(authCodeRequest = SendButtonState.CanSend)
        }
    }

    /**
     * Processing is set before the suspending call so the screen can show progress, and the result
     * always replaces it.
     */
    fun bindCardWithCode(code: String) = viewModelScope.launch {
        mutableState.update {
            it.copy(cardBinding = ClubVerificationState.Processing)
        }
        // Each auth error maps to its own state: a wrong code gives InvalidCode and a server
        // failure gives Failure.
        val newState = bindExistingClubMember(

            authCode = code,
            phoneNumber = navArgs.phoneNumber,
        ).fold(
            onSuccess = { ClubVerificationState.Success },
            onFailure = { authError ->
                when (authError) {
                    ClubAuthError.InvalidAuthCode -> {
                        ClubVerificationState.InvalidCode
                    }

                    ClubAuthError.ServerFailure -> {
                        ClubVerificationState.Failure
                    }
                }
            }
        )
        mutableState.update { it.copy(cardBinding = newState) }
    }

    fun clearError() = mutableState.update {
        it.copy(message = null)
    }

    fun setIdle() = mutableState.update {
        it.copy(cardBinding = ClubVerificationState.Idle)
    }

    fun sendSms() = viewModelScope.launch {
        // Resetting cardBinding to Idle clears an earlier binding result while a new code is being
        // requested.
        mutableState.update {
            it.copy(
                authCodeRequest = SendButtonState.Processing,
                cardBinding = ClubVerificationState.Idle,
            )
        }
        requestClubVerificationCode.lookupByPhone(navArgs.phoneNumber)
            .onSuccess {
                // On success the button is hidden and the countdown restarts, so it becomes
                // sendable again five seconds later.
                mutableState.update { it.copy(authCodeRequest = SendButtonState.Hidden) }
                allowSendingSmsAgainAfterDelay()
            }
            .onFailure {
                // On failure the button is sendable at once, and an SMS error message is set that
                // stays until clearError removes it.
                mutableState.update {
                    it.copy(
                        authCodeRequest = SendButtonState.CanSend,
                        message = TranslationStrings.smsSendingError,
                    )
                }
            }
    }

    companion object {
        private val RESEND_DELAY = 5.seconds
    }
}
