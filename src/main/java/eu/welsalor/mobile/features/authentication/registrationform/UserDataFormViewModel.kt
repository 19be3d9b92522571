/*
 * Keeps a registration form's user data in one shared builder and reports validation results to
 * the UI through LiveData. The update methods store a field and then post whole-form validity from
 * the builder, while the validate methods store a field and publish only that field's own
 * validator result. submit emits a bare event, and registrationUserData builds the data again on
 * every read. Phone format rule changes after the first are passed on as Unit events.
 */
package eu.welsalor.mobile.features.authentication.registrationform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.usecase.marketconfig.PhoneFormatRuleFlow
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator
import eu.welsalor.mobile.forms.registrationUserData.RegistrationUserData
import eu.welsalor.mobile.forms.registrationUserData.RegistrationUserDataBuilder
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class UserDataFormViewModel(
    private val validateFirstName: FirstNameValidator,
    private val validateLastName: LastNameValidator,
    private val validateEmail: EmailValidator,
    private val validatePhoneNumberForm: PhoneNumberFormValidator,
    private val registrationUserDataForm: RegistrationUserDataBuilder,
    phoneFormatRuleFlow: PhoneFormatRuleFlow
) : ViewModel() {
    /**
     * Posted with postValue, so it can be written from any thread. It holds no value until the
     * first update call.
     */
    private val mutableFormValid: MutableLiveData<Boolean> = MutableLiveData()
    val formValid: LiveData<Boolean> = mutableFormValid

    /**
     * The four error streams are set through value, so the validate methods must run on the main
     * thread.
     */
    private val mutableEmailError: MutableLiveData<ValidationResult> = MutableLiveData()
    val emailError: LiveData<ValidationResult> = mutableEmailError

    private val mutableFirstNameError: MutableLiveData<ValidationResult> = MutableLiveData()
    val firstNameError: LiveData<ValidationResult> = mutableFirstNameError

    private val mutableLastNameError: MutableLiveData<ValidationResult> = MutableLiveData()
    val lastNameError: LiveData<ValidationResult> = mutableLastNameError

    private val mutablePhoneError: MutableLiveData<ValidationResult> = MutableLiveData()
    val phoneError: LiveData<ValidationResult> = mutablePhoneError

    /**
     * Carries no data, so observers react only to the fact that it was posted. Several posts made
     * before the main thread runs may reach observers as one.
     */
    private val mutableSubmitted: MutableLiveData<Unit> = MutableLiveData()
    val submitted: LiveData<Unit> = mutableSubmitted

    val phoneFormatRules: Flow<Unit> =
        // skips the initial rule and emits Unit on every later rule change
        phoneFormatRuleFlow()
            .drop(1)
            .map { /* doesn't matter which object is it, it is a phone rule change */ }

    /**
     * Not cached: every read calls build, which may return null.
     */
    val registrationUserData: RegistrationUserData?
        get() = registrationUserDataForm.build()

    fun updateEmail(email: String) = runAndRevalidate {
        registrationUserDataForm.withEmail(email)
    }

    fun updateFirstName(firstName: String) = runAndRevalidate {
        registrationUserDataForm.withFirstName(firstName)
    }

    fun updateLastName(lastName: String) = runAndRevalidate {
        registrationUserDataForm.withLastName(lastName)
    }

    fun updatePhoneNumber(number: String) = runAndRevalidate {
        registrationUserDataForm.withPhoneNumber(number)
    }

    fun submit() {
        mutableSubmitted.postValue(Unit)
    }

    /**
     * Stores the email but does not recompute formValid, so formValid can stay stale until the
     * next update call.
     */
    fun validateEmail(email: String) {
        registrationUserDataForm.withEmail(email)
        val result = validateEmail.validate(email)
        mutableEmailError.value = result
    }

    fun validateFirstName(firstName: String) {
        registrationUserDataForm.withFirstName(firstName)
        val result = validateFirstName.validate(firstName)
        mutableFirstNameError.value = result
    }

    fun validateLastName(lastName: String) {
        registrationUserDataForm.withLastName(lastName)
        val result = validateLastName.validate(lastName)
        mutableLastNameError.value = result
    }

    /**
     * Only the number is stored in the builder, while the validator checks the whole phone form.
     */
    fun validatePhoneNumber(phoneNumberForm: PhoneNumberForm) {
        registrationUserDataForm.withPhoneNumber(phoneNumberForm.number)
        val result = validatePhoneNumberForm.validate(phoneNumberForm)
        mutablePhoneError.value = result
    }

    /**
     * The modifier runs first, so revalidate checks the builder with the new value already in it.
     */
    private fun runAndRevalidate(modifierFunction: () -> Unit) {
        modifierFunction()
        revalidate()
    }

    private fun revalidate() {
        val valid = registrationUserDataForm.isValid()
        mutableFormValid.postValue(valid)
    }
}
