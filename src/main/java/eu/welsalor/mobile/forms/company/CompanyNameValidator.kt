/*
 * Accepts any company name of at least two characters; shorter names give IncorrectLength.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.forms.ValidationResult

class CompanyNameValidator {
    fun validate(value: String): ValidationResult = when {
        value.count() < 2 -> CompanyValidationResult.IncorrectLength
        else -> ValidationResult.Valid
    }
}
