/*
 * Runs the forgot-password request and the screen's navigation. onSendReminderClick raises
 * loading, resets the result to None, asks to hide the keyboard, then calls the reminder use case.
 * Success sends a confirmation event, and failure becomes an Error or ServerError result. The
 * result flow replays its latest state to new collectors, while events go through a separate
 * channel.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.forgotpassword.ForgotPasswordUseCase
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailClientUseCase
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val remindPassword: ForgotPasswordUseCase,
    private val closeCurrentScreen: CancelNavigation,
    private val openEmailClient: OpenEmailClientUseCase,
) : ViewModel() {
    private val resultMutable = MutableSharedFlow<ForgotPasswordState>(replay = 1)
    val result: Flow<ForgotPasswordState> = resultMutable

    /**
     * A null failure message maps to ServerError, and a non-null one to an Error carrying it.
     */
    private fun postError(message: String?) = viewModelScope.launch {
        message?.let {
            resultMutable.emit(ForgotPasswordState.Error(it))
        } ?: resultMutable.emit(ForgotPasswordState.ServerError)
    }

    private val loadingMutable = MutableStateFlow(false)
    val loading = loadingMutable.asStateFlow()

    private val eventChannel = EventChannel<ForgotPasswordEvent>()
    val events = eventChannel.asFlow()

    private fun sendEvent(event: ForgotPasswordEvent) {
        eventChannel.emit(event)
    }

    fun closeScreen() {
        closeCurrentScreen.cancelNavigation()
    }

    /**
     * Opens the email client, then closes this screen with the same cancel navigation as
     * closeScreen.
     */
    fun openEmailClientAndClose() {
        openEmailClient.openEmailClient()
        closeCurrentScreen.cancelNavigation()
    }

    fun onSendReminderClick(email: String) {
        viewModelScope.launch {
            loadingMutable.value = true
            // Emitting None first replaces any earlier error still replayed from a previous
            // attempt.
            resultMutable.emit(ForgotPasswordState.None)

            sendEvent(ForgotPasswordEvent.HideKeyboard)

            when (val result = remindPassword.requestPasswordReset(email)) {
                is Either.Success -> {
                    sendEvent(ForgotPasswordEvent.ShowForgotPasswordMessageConfirmation)
                }
                is Either.Failure -> postError(result.value)
            }

            // Reset after either branch, so loading ends whether the request succeeded or failed.
            loadingMutable.value = false
        }
    }
}
