/*
 * Decides whether a ContactForm is valid. The phone sub-form goes through the optional-number
 * check, which honours the empty-number flag. Both results must equal ValidationResult.Valid.
 */
package eu.welsalor.mobile.forms.contact

import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailValidator
import eu.welsalor.mobile.forms.phoneNumber.OptionalPhoneNumberFormValidator

class ContactFormValidator(
    private val validateOptionalPhoneNumberForm: OptionalPhoneNumberFormValidator,
    private val validateEmail: EmailValidator
) {
    /**
     * Because of &&, the email is not checked when the phone check fails.
     */
    fun isValid(form: ContactForm, isEmptyPhoneNumberAllowed: Boolean): Boolean =
        validateOptionalPhoneNumberForm.validate(form.phoneNumberForm, isEmptyPhoneNumberAllowed) == ValidationResult.Valid &&
                validateEmail.validate(form.email) == ValidationResult.Valid
}
