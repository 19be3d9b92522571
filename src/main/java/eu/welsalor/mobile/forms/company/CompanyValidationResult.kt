/*
 * Failure reasons for the company form fields; data objects print their own names in toString.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.forms.ValidationResult

sealed class CompanyValidationResult : ValidationResult() {
    data object Empty : CompanyValidationResult()
    data object IncorrectLength : CompanyValidationResult()
    data object IncorrectCharacters : CompanyValidationResult()
    data object IncorrectSameCharacterRepeating : CompanyValidationResult()
}
