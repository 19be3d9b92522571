/*
 * Turns a password-reset error body into display text, swapping one known server message for a
 * translated string.
 */
package eu.welsalor.mobile.data.forgotpassword

import android.content.res.Resources
import eu.welsalor.mobile.api.enp.model.customers.ForgotPasswordError
import eu.welsalor.mobile.translations.TranslationStrings

internal fun ForgotPasswordError.errorMessage(resources: Resources): String {
    // A null errorMessage falls back to emailMessage, then to an empty string.
    return when (errorMessage) {
        "Element not found" -> resources.getString(TranslationStrings.elementNotFoundMessage)
        else -> errorMessage ?: emailMessage.orEmpty()
    }
}
