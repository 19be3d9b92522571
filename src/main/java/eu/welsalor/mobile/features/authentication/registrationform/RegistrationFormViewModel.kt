/*
 * Backs a registration screen by collecting the user's entries in a shared UserSignUpForm.Builder
 * and submitting it when the user registers. fillRegistrationData, validatePasswords and
 * updateConsents write into the builder, and onRegisterClick builds it and passes it to
 * RegisterUser. The screen reports three validity flags (passwords, the other fields and required
 * consents), and formValidState combines them. After a completed registration the user is logged
 * in and the flow is reported closed, and a double-opt-in outcome opens the email confirmation
 * screen. Server validation messages are spread across the password, name and email states.
 */
package eu.welsalor.mobile.features.authentication.registrationform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.authentication.LoginOutcome
import eu.welsalor.mobile.domain.model.authentication.LoginValidation
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.domain.model.consents.ConsentCategory
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.domain.usecase.authentication.LogIn
import eu.welsalor.mobile.domain.usecase.authentication.RegisterUser
import eu.welsalor.mobile.domain.usecase.consents.GetConsentsByType
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailError
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.forms.registrationUserData.RegistrationUserData
import eu.welsalor.mobile.forms.signup.UserSignUpForm
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCallDialler
import eu.welsalor.mobile.navigation.domain.usecase.OpenConfirmEmailUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenCreateClubCardScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEmailChooser
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyWebsiteUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen
import eu.welsalor.mobile.navigation.domain.usecase.RegisterUserResultReporter
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.getOrNull

class RegistrationFormViewModel internal constructor(
    private val registerUser: RegisterUser,
    private val openWebServiceTermsAndConditionsScreen: OpenWebServiceTermsAndConditionsScreen,
    private val openPrivacyPolicyWebsite: OpenPrivacyPolicyWebsiteUseCase,
    private val openEmailChooser: OpenEmailChooser,
    private val openPhoneDialer: NavigateToCallDialler,
    private val getConsents: GetConsentsByType,
    private val userSignUpFormBuilder: UserSignUpForm.Builder,
    private val closeRegisterFlow: RegisterUserResultReporter,
    private val openConfirmEmailScreen: OpenConfirmEmailUseCase,
    private val openCreateClubCardScreen: OpenCreateClubCardScreen,
    private val logIn: LogIn,
    private val config: CartFeatureSet
) : ViewModel() {
    /**
     * The lambda handed to the presenter calls reloadConsents, so any retry the presenter runs
     * with it re-runs loadConsents.
     */
    val errorHandler = ErrorPresenter { reloadConsents() }

    private val _passwordError = MutableLiveData<PasswordError>()
    val passwordsState: LiveData<PasswordError> = _passwordError

    private val _nameFormResult = MutableLiveData<ValidationResult>()
    val nameFormState: LiveData<ValidationResult> = _nameFormResult

    private val _emailFormResult = MutableLiveData<ValidationResult>()
    val emailFormState: LiveData<ValidationResult> = _emailFormResult

    private val _userExists = MutableLiveData<Boolean>()
    val userExistsState: LiveData<Boolean> = _userExists

    private val _consentsState = MutableLiveData<Consents>()
    val consentsState: LiveData<Consents> = _consentsState

    private val _loading = MutableLiveData<Boolean>()
    val isLoadingState: LiveData<Boolean> = _loading

    private val _consentsLoading = MutableLiveData<Boolean>()
    val consentsLoading: LiveData<Boolean> = _consentsLoading

    /**
     * The three flags start false, so formValidState stays false until the screen has reported
     * every part valid.
     */
    private val isFormValid = MutableStateFlow(false)
    private val isPasswordsValid = MutableStateFlow(false)
    private val requiredConsentsValid = MutableStateFlow(false)

    /**
     * formValidState is true only when all three flags are true; for example passwords true,
     * fields true and consents false gives false.
     */
    val formValidState: LiveData<Boolean> = combine(
        isPasswordsValid, isFormValid, requiredConsentsValid
    ) { a, b, c -> a && b && c }.asLiveData()


    init {
        loadConsents()
    }

    /**
     * The password state is reset to PasswordsEmpty, not to a valid state. _userExists is set
     * directly, so this must run on the main thread.
     */
    private fun clearErrors() {
        _nameFormResult.postValue(ValidationResult.Valid)
        _passwordError.postValue(PasswordError.PasswordsEmpty)
        _emailFormResult.postValue(ValidationResult.Valid)
        _userExists.value = false
    }

    /**
     * Empty strings go into the builder and the passwords flag becomes false, which also drops
     * formValidState to false.
     */
    private fun resetPasswordValidation() {
        validatePasswords(false, "", "")
    }

    /**
     * Each server message is wrapped in the error type that its LiveData expects, so the screen
     * shows it like a local validation error.
     */
    private fun showRegistrationErrors(reasons: LoginValidation.ValidationFailed) {
        _passwordError.postValue(PasswordError.PasswordsServerError(reasons.passwordErrorMessage))
        _nameFormResult.postValue(ApiValidationError(reasons.phoneNumberErrorMessage))
        _emailFormResult.postValue(EmailError.EmailServerError(reasons.emailErrorMessage))
    }

    /**
     * Any earlier error is hidden first, and consentsLoading is true for the whole call. The
     * success and exception checks are separate, so the consents update only on success and the
     * error shows only when an exception is present.
     */
    private fun loadConsents() {
        viewModelScope.launch {
            errorHandler.hideError()
            _consentsLoading.value = true
            val result = getConsents.invoke(ConsentCategory.Registration)
            if (result.isSuccess) {
                _consentsState.value = result.getOrNull()
            }
            if (result.exceptionOrNull() != null) {
                errorHandler.showError()
            }
            _consentsLoading.value = false
        }
    }

    /**
     * The login reuses the email and password from the form just submitted.
     */
    private suspend fun logInAfterRegistration(userSignUpForm: UserSignUpForm) {
        val loginDataAfterRegistration = UserLoginData(
            email = userSignUpForm.email,
            password = userSignUpForm.password
        )

        val result = logIn.logIn(loginDataAfterRegistration)
        // Registration has already succeeded at this point, so the outcome true is reported even
        // when login fails. Only a successful login with the cart feature enabled opens the club
        // card screen first.
        if (result.exceptionOrNull() != null) {
            closeRegisterFlow.sendRegistrationOutcome(true)
        } else {
            if (config.isCartAvailable()) {
                openCreateClubCardScreen()
            }
            closeRegisterFlow.sendRegistrationOutcome(true)
        }
        _loading.value = false
    }

    private suspend fun registerUser() {
        // When the builder cannot build a form, the method returns without showing any error, and
        // onRegisterClick then clears loading.
        val userSignUp = userSignUpFormBuilder.build() ?: return

        when (val result = this.registerUser.register(userSignUp)) {
            is Either.Success -> {
                val outcome = result.value
                // Only Completed and DoubleOptIn are handled, and any other outcome does nothing.
                when {
                    outcome == LoginOutcome.Completed -> logInAfterRegistration(userSignUp)
                    outcome is LoginOutcome.DoubleOptIn -> openConfirmEmailScreen.open(outcome.userLoginData)
                }
            }
            is Either.Failure -> {
                val validation = result.value
                // A Failure that carries LoginValidation.Valid sets userExistsState to true
                // instead of showing field errors.
                when {
                    validation is LoginValidation.ValidationFailed -> showRegistrationErrors(validation)
                    validation == LoginValidation.Valid -> _userExists.value = true
                }
            }
        }
    }

    fun resetForm() {
        resetPasswordValidation()
        clearErrors()
    }

    /**
     * This reports false, while a finished registration reports true.
     */
    fun closeRegistration() = closeRegisterFlow.sendRegistrationOutcome(false)

    /**
     * Storing consents here does not change requiredConsentsValid, which the screen sets
     * separately through setRequiredConsentsValid.
     */
    fun updateConsents(checkableConsents: List<CheckableConsent>) {
        userSignUpFormBuilder.withConsents(checkableConsents)
    }

    fun setRequiredConsentsValid(requiredConsentsValidationResult: Boolean) {
        requiredConsentsValid.value = requiredConsentsValidationResult
    }

    fun setFormValid(formValidationResult: Boolean) {
        isFormValid.value = formValidationResult
    }

    /**
     * The caller works out the validity. Both strings are stored whatever the result, so the
     * builder always holds the latest typed passwords.
     */
    fun validatePasswords(
        passwordsValidationResult: Boolean,
        password: String,
        repeatedPassword: String
    ) {
        userSignUpFormBuilder.withPassword(password)
        userSignUpFormBuilder.withRepeatedPassword(repeatedPassword)
        isPasswordsValid.value = passwordsValidationResult
    }

    fun openPrivacyPolicy() = openPrivacyPolicyWebsite.openPrivacyPolicyWebsite()

    fun openEmailChooser(email: String) = openEmailChooser.openEmailChooser(email)

    fun openPhoneDialer(phoneNumber: String) = openPhoneDialer.navigateToCallDialler(phoneNumber)

    /**
     * Loading is posted true before registration and false after it returns.
     * logInAfterRegistration may also clear it directly.
     */
    fun onRegisterClick() {
        viewModelScope.launch {
            _loading.postValue(true)
            registerUser()
            _loading.postValue(false)
        }
    }

    fun openTermsAndConditions() = openWebServiceTermsAndConditionsScreen()

    /**
     * Each builder call returns the builder, which allows the chain. Passwords and consents reach
     * the builder through validatePasswords and updateConsents.
     */
    fun fillRegistrationData(registrationUserData: RegistrationUserData) {
        userSignUpFormBuilder.withFirstName(registrationUserData.firstName)
            .withLastName(registrationUserData.lastName)
            .withEmail(registrationUserData.email)
            .withPhoneNumber(registrationUserData.phoneNumber)
    }

    private fun reloadConsents() = loadConsents()
}
