/*
 * Drives a password-reset screen that needs a reset token from saved state. The two text fields
 * feed state flows, and their combination runs through the password validator. That result is
 * merged with errors reported by the server to form validationResult, and is also reduced to
 * passwordsMatch. The button submits both passwords with the token, and isLoading stays true until
 * the result is handled. Success navigates to completion, while failures go through handleFailure.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordResult
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordData
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.domain.usecase.userprofile.ResetPassword
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.forms.passwords.PasswordValidator
import eu.welsalor.mobile.navigation.domain.usecase.CancelResetPassword
import eu.welsalor.mobile.navigation.domain.usecase.CompleteResetPassword
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ResetPasswordViewModel internal constructor(
    private val validatePasswords: PasswordValidator,
    private val cancelResetPassword: CancelResetPassword,
    private val completeResetPassword: CompleteResetPassword,
    private val resetPassword: ResetPassword,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * get returns null when the key is absent, and the !! then throws during construction, so the
     * screen must be opened with a token under this key.
     */
    private val resetPasswordToken = savedStateHandle.get<ResetPasswordToken>(
        key = "CONFIRM_TOKEN"
    )!!

    private val _repeatedPassword = MutableStateFlow("")
    val repeatPassword: StateFlow<String> = _repeatedPassword

    private val _password = MutableStateFlow("")
    val newPassword: StateFlow<String> = _password

    private val _events = EventChannel<Unit>()
    val events = _events.asFlow()

    private val externalPasswordError = EventChannel<PasswordError>()

    /**
     * This is a cold flow, recomputed whenever either field changes; validationResult and
     * passwordsMatch each collect it separately.
     */
    private val localValidationResultFlow = combine(newPassword, repeatPassword) { password, repeated ->
        validatePasswords.validate(password, repeated)
    }

    // Server-reported password errors are merged with the local validation result
    val validationResult = merge(
        externalPasswordError.asFlow(),
        localValidationResultFlow
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PasswordError.PasswordsEmpty)

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Only local validation feeds this, so a server error shown in validationResult does not reset
     * it. It starts false until the first combined value arrives.
     */
    val passwordsMatch = localValidationResultFlow.map { result ->
        isPasswordsCorrect(result)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun updateNewPassword(newPassword: String) {
        _password.value = newPassword
    }

    fun updateRepeatPassword(repeatedNewPassword: String) {
        _repeatedPassword.value = repeatedNewPassword
    }

    fun cancel() {
        cancelResetPassword()
    }

    fun onChangePasswordButtonClicked() {
        viewModelScope.launch {
            // Reading newPassword and repeatPassword inside the coroutine sends whatever the
            // fields hold when it runs.
            _isLoading.value = true
            val result = resetPassword(
                ResetPasswordData(
                    newPassword.value,
                    repeatPassword.value,
                    resetPasswordToken = resetPasswordToken
                )
            )
            if (result is Either.Success) {
                completeResetPassword.complete()
            } else if (result is Either.Failure) {
                // A failure carries a ChangePasswordResult, which decides between showing a field
                // error and emitting an event.
                val value = result.value
                handleFailure(value)
            }
            _isLoading.value = false
        }
    }

    private fun handleFailure(failure: ChangePasswordResult) {
        // A ChangePasswordResult.Success arriving as a failure value only emits a Unit event; it
        // does not complete the reset.
        if (failure is ChangePasswordResult.Success) {
            _events.emitUnit()
        } else if (failure is ChangePasswordResult.ValidationFailed) {
            // A server message replaces the shown error until the next field edit makes the local
            // validation emit again. Without a message, a Unit event is emitted instead.
            val message = failure.passwordError.newPasswordError
            (message?.let {
                externalPasswordError.emit(PasswordError.PasswordsServerError(it))
            }) ?: _events.emitUnit()
        }
    }

    private fun isPasswordsCorrect(result: PasswordError) = result is PasswordError.PasswordsCorrect
}
