package eu.welsalor.mobile.forms.passwords

class PasswordValidator {
    fun validate(password: String, repeatedPassword: String): PasswordError =
        when {
            // The emptiness checks run before the match check, so two empty strings give Empty,
            // not Correct.
            password.isEmpty() -> PasswordError.Empty
            repeatedPassword.isEmpty() -> PasswordError.Empty
            password != repeatedPassword -> PasswordError.PasswordsDoNotMatch
            else -> PasswordError.Correct
        }
}
