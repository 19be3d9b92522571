package eu.welsalor.mobile.forms.passwords

class PasswordValidator {
    fun validate(password: String, repeatedPassword: String): PasswordError =
        when {
            // The emptiness checks run before the match check, so two empty strings give PasswordsEmpty,
            // not PasswordsCorrect.
            password.isEmpty() -> PasswordError.PasswordsEmpty
            repeatedPassword.isEmpty() -> PasswordError.PasswordsEmpty
            password != repeatedPassword -> PasswordError.PasswordsDoNotMatch
            else -> PasswordError.PasswordsCorrect
        }
}
