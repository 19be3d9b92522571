/*
 * Checks a first name and returns the first rule it breaks.
 */
package eu.welsalor.mobile.forms.userNameForm

import eu.welsalor.mobile.forms.ValidationResult

class FirstNameValidator {

    /**
     * Order matters: "a1" gives IncorrectCharacters, not IncorrectMinLength. An empty name fails
     * only the minimum check, and is Valid when validateMinLength is false.
     */
    fun validate(firstName: String, validateMinLength: Boolean = true): ValidationResult = when {
        !firstName.all { it.isLetter() || it.isWhitespace() } -> NameValidationResult.IncorrectCharacters
        firstName.length > 30 -> NameValidationResult.IncorrectMaxLength
        validateMinLength && firstName.length < 2 -> NameValidationResult.IncorrectMinLength
        else -> ValidationResult.Valid
    }
}
