/*
 * Phone number failures; IncorrectLength carries the length the validator reports as required.
 */
package eu.welsalor.mobile.forms.phoneNumber

import eu.welsalor.mobile.forms.ValidationResult

sealed class PhoneNumberError: ValidationResult() {
    object PhoneNumberNotNumeric : PhoneNumberError()

    data class IncorrectLength(val requiredLength: Int) : PhoneNumberError()
}
