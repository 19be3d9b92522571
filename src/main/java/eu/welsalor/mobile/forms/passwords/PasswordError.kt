package eu.welsalor.mobile.forms.passwords

/**
 * Not a ValidationResult. Correct is the success value here.
 */
sealed class PasswordError {
    data object Correct: PasswordError()

    data object Empty : PasswordError()

    data object PasswordsDoNotMatch : PasswordError()

    data class PasswordsServerError(val passwordsErrorMessage: String) : PasswordError()
}
