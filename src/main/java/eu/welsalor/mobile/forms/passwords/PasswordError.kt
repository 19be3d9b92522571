package eu.welsalor.mobile.forms.passwords

/**
 * Not a ValidationResult. PasswordsCorrect is the success value here.
 */
sealed class PasswordError {
    data object PasswordsCorrect : PasswordError()

    data object PasswordsEmpty : PasswordError()

    data object PasswordsDoNotMatch : PasswordError()

    data class PasswordsServerError(val passwordsErrorMessage: String) : PasswordError()
}
