/*
 * Failure reasons returned by the address field validators.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.forms.ValidationResult

sealed class AddressValidationResult : ValidationResult() {
    object TooShort : AddressValidationResult()
    object IncorrectCharacters : AddressValidationResult()
}
