/*
 * Holds the login form state. The field setters record the typed credentials, check whether each
 * is non-blank, and publish the combined result on allFieldsValidFlow. A login click runs the
 * LogIn use case in viewModelScope, with loadingFlow true around the call. A success notifies
 * completion, and a failure emits a LoginStatus on eventsFlow. Every field edit emits Hidden to
 * clear the shown error, and the navigation clicks delegate to their use cases.
 */
package eu.welsalor.mobile.features.authentication.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.usecase.authentication.LogIn
import eu.welsalor.mobile.navigation.domain.usecase.ContinueAsGuest
import eu.welsalor.mobile.navigation.domain.usecase.LoginCompletedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenForgotPasswordScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel internal constructor(
    private val logIn: LogIn,
    private val openForgotPasswordScreen: OpenForgotPasswordScreen,
    private val openRegisterScreen: OpenRegistrationScreen,
    private val completeLoggingIn: LoginCompletedUseCase,
    private val continueAsGuest: ContinueAsGuest,
) : ViewModel() {

    private var loginValid: Boolean = false
    private var passwordValid: Boolean = false

    private var login: String = ""
    private var password: String = ""

    private val allFieldsValid = MutableStateFlow(false)
    val allFieldsValidFlow: StateFlow<Boolean> = allFieldsValid.asStateFlow()

    private val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * With no replay or buffer, a status emitted while nothing collects is dropped, and a status
     * emitted while a collector runs suspends the emitter until it is taken.
     */
    private val events = MutableSharedFlow<LoginStatus>()
    val eventsFlow: SharedFlow<LoginStatus> = events.asSharedFlow()

    fun onContinueAsGuestClick() = continueAsGuest()

    /**
     * Passes the login as last set, which may be blank.
     */
    fun onForgotPasswordClick() = openForgotPasswordScreen(login)

    fun onLoginClick(): Job = viewModelScope.launch {
        loading.value = true
        val loginResult = loginUser()
        when {
            // Only a success triggers the completion notification, because loginUser has already
            // emitted the status for a failure.
            loginResult.isSuccess -> completeLoggingIn.notifyLoggedIn()
            else -> Unit
        }
        loading.value = false
    }

    fun onSignUpClick(): Job = viewModelScope.launch { openRegisterScreen() }

    fun setLogin(login: String) {
        this.login = login
        loginValid = login.isNotBlank()
        validateAllFields()
    }

    fun setPassword(password: String) {
        this.password = password
        passwordValid = password.isNotBlank()
        validateAllFields()
    }

    // Only a failed login publishes a status for the error label
    private suspend fun loginUser(): Result<Unit> = logIn.logIn(
        userLoginData = UserLoginData(
            login, password,
        )
    ).also { result ->
        if(result.isFailure)
            events.emit(LoginStatus.fromResult(result))
    }

    private fun validateAllFields() = viewModelScope.launch {
        // Each field edit clears any error shown from an earlier login attempt.
        events.emit(LoginStatus.Hidden)

        // Valid only when both fields are non-blank. For example, login "a" with password " "
        // gives false.
        val valid = listOf(loginValid, passwordValid).all { it }

        allFieldsValid.value = valid
    }
}
