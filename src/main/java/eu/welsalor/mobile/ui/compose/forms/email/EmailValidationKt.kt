package eu.welsalor.mobile.ui.compose.forms.email

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldError

fun validateEmail(email: String): TextFieldError {
    val regex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z0-9-]+".toRegex()
    return if (email.matches(regex)) TextFieldError.None else TextFieldError.Resource(TranslationStrings.invalidEmailError)
}
