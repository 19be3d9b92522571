/*
 * Keeps a user's first and last name for a form, and publishes per-field validation results
 * through two LiveData streams and overall validity through the inherited mutableValid. Change
 * calls store the text and republish validity. The Input variants also publish that field's error,
 * and onNamesChanged sets both names together. Updates use setValue, so calls belong on the main
 * thread.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator
import eu.welsalor.mobile.forms.userNameForm.UserNameValidator

class UserNameViewModel(
    private val validateFirstName: FirstNameValidator,
    private val validateLastName: LastNameValidator,
    private val validateUserNameForm: UserNameValidator,
    savedStateHandle: SavedStateHandle,
) : FormViewModel() {

    /**
     * When true, every validator here is called with validateMinLength = false, so minimum-length
     * checks are skipped for each field and for the whole form.
     */
    private val restored = savedStateHandle.isEmptyNameAllowed()

    private val _firstNameErrors = MutableLiveData<ValidationResult>()
    val firstNameErrors: LiveData<ValidationResult> = _firstNameErrors

    private val _lastNameErrors = MutableLiveData<ValidationResult>()
    val lastNameErrors: LiveData<ValidationResult> = _lastNameErrors

    private var firstName = ""
    private var lastName = ""

    /**
     * This is built from the current text whether or not it passes validation, while validUserName
     * gives only a checked name.
     */
    val userName: UserName
        get() = buildUserName(firstName = firstName, lastName = lastName)

    /**
     * Returns [UserName] if the values are valid otherwise returns null
     */
    val validUserName: UserName?
        get() = buildUserNameIfValid(
            firstName = firstName,
            lastName = lastName,
        )

    private fun isValid() = validateUserNameForm.isValid(
        firstName = firstName,
        lastName = lastName,
        validateMinLength = !restored,
    )

    private fun publishValidity() {
        mutableValid.setValue(isValid())
    }

    /**
     * Marks the form invalid and shows a last-name result supplied from outside. The next
     * publishValidity call, made by any name change, replaces the false with the validator's own
     * verdict.
     */
    fun setLastNameResult(value: ValidationResult) {
        mutableValid.setValue(false)
        _lastNameErrors.setValue(value)
    }

    /**
     * Both fields are assigned before validating because the validators read the stored values.
     * When validateUserFieldsForm is false, field errors stay as they were, but validity is still
     * republished.
     */
    fun onNamesChanged(firstName: String, lastName: String, validateUserFieldsForm: Boolean) {
        this.firstName = firstName
        this.lastName = lastName

        if (validateUserFieldsForm) {
            validateFirstNameForm()
            validateLastNameForm()
        }

        publishValidity()
    }

    /**
     * Updates validity without touching firstNameErrors, so no field error appears;
     * onFirstNameInput adds that step.
     */
    fun onFirstNameChanged(value: String) {
        firstName = value
        publishValidity()
    }

    fun onFirstNameInput(value: String) {
        onFirstNameChanged(value = value)
        validateFirstNameForm()
    }

    fun onLastNameChanged(value: String) {
        lastName = value
        publishValidity()
    }

    fun onLastNameInput(value: String) {
        onLastNameChanged(value = value)
        validateLastNameForm()
    }

    private fun validateFirstNameForm() {
        val firstNameResult = validateFirstName.validate(firstName, validateMinLength = !restored)
        _firstNameErrors.setValue(firstNameResult)
    }

    private fun validateLastNameForm() {
        val lastNameResult = validateLastName.validate(lastName, validateMinLength = !restored)
        _lastNameErrors.setValue(lastNameResult)
    }

    private fun buildUserName(firstName: String, lastName: String) = UserName(
        firstName = firstName,
        lastName = lastName,
    )

    private fun buildUserNameIfValid(firstName: String, lastName: String) = if (isValid()) {
        buildUserName(firstName, lastName)
    } else {
        null
    }
}
