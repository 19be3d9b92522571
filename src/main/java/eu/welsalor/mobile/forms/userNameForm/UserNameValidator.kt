/*
 * Combines the first-name and last-name checks into one yes-or-no answer.
 */
package eu.welsalor.mobile.forms.userNameForm

import eu.welsalor.mobile.forms.ValidationResult

class UserNameValidator(
    private val validateFirstName: FirstNameValidator,
    private val validateLastName: LastNameValidator
) {

    /**
     * Both names use the same validateMinLength flag. Because && short-circuits, the last name is
     * checked only when the first name is Valid.
     */
    fun isValid(
        firstName: String,
        lastName: String,
        validateMinLength: Boolean
    ): Boolean =
        validateFirstName.validate(
            firstName,
            validateMinLength
        ) == ValidationResult.Valid && validateLastName.validate(
            lastName,
            validateMinLength
        ) == ValidationResult.Valid
}
