/*
 * Validates a PhoneNumberForm by passing its number to PhoneNumberValidator, with no empty-number
 * allowance.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.forms.ValidationResult

class PhoneNumberFormValidator(private val validatePhoneNumber: PhoneNumberValidator) {
    fun validate(phoneNumberForm: PhoneNumberForm): ValidationResult =
        validatePhoneNumber.validate(phoneNumberForm.number)
}
