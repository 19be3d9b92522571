/*
 * Checks house numbers: non-empty, containing a digit, and free of disallowed characters, in that
 * order.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.forms.ValidationResult

class HouseNumberValidator {
    fun validate(value: String): ValidationResult = when {
        value.isEmpty() -> AddressValidationResult.TooShort
        // "B" is TooShort despite its length; "12B" moves on to the character check.
        value.count { it.isDigit() } < 1 -> AddressValidationResult.TooShort
        // Reached only after the length rules pass, so "1 A" reports IncorrectCharacters.
        AddressCharacterValidator.hasInvalidCharacters(value) -> AddressValidationResult.IncorrectCharacters
        else -> ValidationResult.Valid
    }
}
