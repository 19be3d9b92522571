/*
 * Email failure cases as ValidationResult subtypes, one of them carrying a message string.
 */
package eu.welsalor.mobile.forms.email

import eu.welsalor.mobile.forms.ValidationResult

sealed class EmailError: ValidationResult() {
    data object EmailIncorrect : EmailError()

    data class EmailServerError(val emailErrorMessage: String): EmailError()
}
