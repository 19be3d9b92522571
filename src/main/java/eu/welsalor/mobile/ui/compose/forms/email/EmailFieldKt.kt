/*
 * Wraps CustomTextField with an email keyboard, taking the label, IME action, key handlers and
 * content-description id from the caller. If no state is passed, it creates and remembers its own
 * EmailFieldState, so a caller that needs the typed value must supply one.
 */
package eu.welsalor.mobile.ui.compose.forms.email

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.CustomTextField

/**
 * Input field name is injected from outside.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    state: EmailFieldState = rememberEmailFieldState(),
    label: String = stringResource(id = TranslationStrings.emailFieldLabel),
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    uniqueId: Int = 0,
) {
    // imeAction sets the keyboard's action key and keyboardActions handle it; uniqueId defaults to
    // 0 for every field that omits it.
    CustomTextField(
        label = label,
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            imeAction = imeAction,
            keyboardType = KeyboardType.Email,
        ),
        keyboardActions = keyboardActions,
        state = state,
        contentDescriptionId = uniqueId,
    )
}
