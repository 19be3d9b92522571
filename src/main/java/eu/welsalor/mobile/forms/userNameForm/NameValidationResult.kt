/*
 * Failure results from the name checks, one for each broken rule: characters, maximum length and
 * minimum length.
 */
package eu.welsalor.mobile.forms.userNameForm

import eu.welsalor.mobile.forms.ValidationResult

sealed class NameValidationResult : ValidationResult() {
    data object IncorrectCharacters : NameValidationResult()
    data object IncorrectMaxLength : NameValidationResult()
    data object IncorrectMinLength : NameValidationResult()
}
