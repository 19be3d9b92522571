/*
 * Applies the same three rules as the first-name check, to a last name.
 */
package eu.welsalor.mobile.forms.userNameForm

import eu.welsalor.mobile.forms.ValidationResult

class LastNameValidator {

    /**
     * 30 characters pass and 31 fail. With validateMinLength false, a single letter or an empty
     * string is Valid.
     */
    fun validate(lastName: String, validateMinLength: Boolean = true): ValidationResult = when {
        !lastName.all { it.isLetter() || it.isWhitespace() } -> NameValidationResult.IncorrectCharacters
        lastName.length > 30 -> NameValidationResult.IncorrectMaxLength
        validateMinLength && lastName.length < 2 -> NameValidationResult.IncorrectMinLength
        else -> ValidationResult.Valid
    }
}
