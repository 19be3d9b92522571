/*
 * Resolves a TextFieldError to display text inside composition; null means no error.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

@Composable
internal fun TextFieldError.getString(): String? {
    // count both selects the plural form and fills the format argument, e.g. count 3 gives the
    // "other" text with 3 inserted.
    return when (this) {
        is TextFieldError.PluralResource -> pluralStringResource(id, count, count)
        is TextFieldError.Resource -> stringResource(id)
        is TextFieldError.Text -> value
        is TextFieldError.None -> null
    }
}
