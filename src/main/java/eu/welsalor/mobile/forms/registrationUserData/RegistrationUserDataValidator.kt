/*
 * Decides whether registration data is acceptable by running the first name, last name, email and
 * phone validators in that order, and requires each of them to return Valid. The && chain stops at
 * the first failure, so later validators are not called. The phone number is wrapped in a new
 * PhoneNumberForm for its validator.
 */
package eu.welsalor.mobile.forms.registrationUserData

import eu.welsalor.mobile.forms.ValidationResult.Valid
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberFormValidator
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator

class RegistrationUserDataValidator(
    private val validateFirstName: FirstNameValidator,
    private val validateLastName: LastNameValidator,
    private val validateEmail: EmailValidator,
    private val validatePhoneNumberForm: PhoneNumberFormValidator,
) {
    /**
     * Only a Boolean comes back, so callers cannot tell which field failed.
     */
    fun isValid(userData: RegistrationUserData) =
        validateFirstName.validate(userData.firstName) == Valid &&
                validateLastName.validate(userData.lastName) == Valid &&
                validateEmail.validate(userData.email) == Valid &&
                validatePhoneNumberForm.validate(PhoneNumberForm(userData.phoneNumber.number)) == Valid
}
