/*
 * Checks a phone number against a format rule and returns the first error found, or
 * TextFieldError.None.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.maxLength
import eu.welsalor.mobile.domain.model.marketconfig.requiredLength
import eu.welsalor.mobile.translations.TranslationIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldError

fun validatePhoneNumber(phoneNumber: String, rule: PhoneFormatRule): TextFieldError {
    val requiredLength = rule.requiredLength
    val maxLength = rule.maxLength
    // Length is checked before characters, so a short entry that contains letters reports the
    // length error. The message counts requiredLength even when the text is longer than maxLength.
    if (phoneNumber.length !in requiredLength..maxLength) {
        return TextFieldError.PluralResource(
            id = TranslationIds.phoneNumberRequiredLength,
            count = rule.requiredLength
        )
    }

    for (char in phoneNumber) {
        // isDigit accepts any Unicode digit, while spaces, plus signs and dashes fail here.
        if (!char.isDigit()) {
            return TextFieldError.Resource(TranslationStrings.phoneNumberInvalidCharacters)
        }
    }

    return TextFieldError.None
}
