/*
 * Holds the password-change form and submits it. The current password comes in through
 * updateCurrentPassword, and onPasswordsChanged brings the new and repeated passwords with a
 * validation verdict made elsewhere; both write into passwordData. canSubmit combines that data
 * with the verdict flag. onSaveClicked sends passwordData to changePassword while savingStateFlow
 * is true. Success notifies completePasswordChange, a validation failure is published on
 * errorEvents, and any other failure closes the screen.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordData
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordErrors
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.usecase.userprofile.ChangePassword
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.PasswordChangedUseCase
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.either.onSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditUserPasswordViewModel(
    private val changePassword: ChangePassword,
    private val completePasswordChange: PasswordChangedUseCase,
    private val closeCurrentScreen: CancelNavigation
) : ViewModel() {

    private val passwordData = MutableStateFlow(ChangePasswordData.empty)

    // true when the new passwords passed validation
    private val isSaving = MutableStateFlow(false)

    /**
     * No value is replayed, so a validation error reaches only the collectors active when it is
     * emitted and is not shown again when collection restarts.
     */
    private val errors = MutableSharedFlow<ChangePasswordErrors>(
        replay = 0,
    )
    val errorEvents: SharedFlow<ChangePasswordErrors> = errors.asSharedFlow()

    private val savingState = MutableStateFlow(false)
    val savingStateFlow: StateFlow<Boolean> = savingState.asStateFlow()

    private val closeChannel = EventChannel<Unit>()
    val closeEvents: Flow<Unit> = closeChannel.asFlow()

    /**
     * Recomputed whenever either source changes: a current password of "abc" with a correct new
     * pair gives true, while "   " gives false because blank text fails isNotBlank.
     */
    val canSubmit: Flow<Boolean> = combine(
        passwordData,
        isSaving,
        ::validatePasswords
    )

    /**
     * Only validation failures reach the user as errors; every other failure result leaves the
     * screen through cancelNavigation instead.
     */
    private suspend fun emitFailure(
        failure: ChangePasswordResult
    ) = when (failure) {
        is ChangePasswordResult.ValidationFailed -> errors.emit(failure.passwordError)
        else -> closeCurrentScreen.cancelNavigation()
    }

    private fun validatePasswords(
        changePasswordData: ChangePasswordData,
        arePasswordsCorrect: Boolean
    ): Boolean = changePasswordData.currentPassword.isNotBlank() && arePasswordsCorrect

    fun updateCurrentPassword(
        currentPassword: String
    ) {
        passwordData.update { current ->
            current.copy(currentPassword = currentPassword)
        }
    }

    fun closeScreen() {
        closeCurrentScreen.cancelNavigation()
    }

    fun onPasswordsChanged(
        validationResult: PasswordError,
        password: String,
        repeatedPassword: String
    ) {
        passwordData.update { current ->
            current.copy(
                newPassword = password,
                repeatedNewPassword = repeatedPassword
            )
        }
        // Every PasswordError other than PasswordsCorrect blocks submission, even when the
        // password texts themselves are filled in.
        isSaving.value = validationResult is PasswordError.PasswordsCorrect
    }

    /**
     * The returned Job lets a caller wait for or cancel the save, and running in viewModelScope
     * cancels the request when the ViewModel is cleared.
     */
    fun onSaveClicked(): Job = viewModelScope.launch {
        savingState.value = true
        // The data is read once when the coroutine runs, so edits made while the request is in
        // flight are not sent.
        changePassword(passwordData.value)
            .onSuccess {
                completePasswordChange.notifyPasswordChanged()
            }
            .onFailure { emitFailure(it) }
        // Reached after either branch, so the progress flag drops once the result is handled,
        // including on the screen-closing path.
        savingState.value = false
    }
}
