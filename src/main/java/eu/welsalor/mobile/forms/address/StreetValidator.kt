/*
 * Accepts any street of two or more characters, with no character check.
 */
package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.forms.ValidationResult

class StreetValidator {
    fun validate(value: String): ValidationResult = when {
        value.count() < 2 -> AddressValidationResult.TooShort
        else -> ValidationResult.Valid
    }
}
