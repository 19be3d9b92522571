/*
 * Wraps PhoneNumberValidator so an empty number can pass when the caller allows it.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.forms.ValidationResult

class OptionalPhoneNumberFormValidator (
    private val validatePhoneNumber: PhoneNumberValidator
) {
    fun validate(phoneNumberForm: PhoneNumberForm, isEmptyPhoneNumberAllowed: Boolean): ValidationResult =
        if (phoneNumberForm.number.isEmpty() && isEmptyPhoneNumberAllowed) {
            ValidationResult.Valid
        } else {
            validatePhoneNumber.validate(phoneNumberForm.number)
        }
}
