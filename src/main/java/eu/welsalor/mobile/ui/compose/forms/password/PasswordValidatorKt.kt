package eu.welsalor.mobile.ui.compose.forms.password

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldError

/**
 * Returns the requirements message for a weak password, including an empty one, and None
 * otherwise.
 */
public fun validatePassword(password: String): TextFieldError {
    return if (isWeakPassword(password)) {
        TextFieldError.Resource(TranslationStrings.passwordRequirements)
    } else {
        TextFieldError.None
    }
}

// A password is strong only with at least 8 characters, a digit, an upper-case and a lower-case letter.
private fun isWeakPassword(password: String): Boolean {
    // "Abcdefg1" passes. "abcdefg1" fails because it has no upper-case letter.
    return password.length < 8 ||
        !password.any { it.isDigit() } ||
        !password.any { it.isUpperCase() } ||
        !password.any { it.isLowerCase() }
}
