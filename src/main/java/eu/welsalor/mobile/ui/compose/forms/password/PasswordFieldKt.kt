/*
 * Renders a password input by wrapping CustomTextField with a password keyboard, the password
 * requirements as supporting text, and a mask that follows the visibility flag kept in
 * PasswordFieldState. The icon button placed in the label slot toggles that flag. Because the flag
 * is Compose state, each toggle recomposes the field with the mask switched on or off.
 */
package eu.welsalor.mobile.ui.compose.forms.password

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.forms.textfield.CustomTextField
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
public fun PasswordField(
    modifier: Modifier = Modifier,
    state: PasswordFieldState = rememberPasswordFieldState(),
    label: String = stringResource(TranslationStrings.password),
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 0,
) {
    // state.visible is read during composition, so a toggle reruns this function and swaps between
    // plain text and PasswordVisualTransformation.
    val visualTransformation = if (state.visible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }
    // The caller's imeAction is paired with the password keyboard type, and keyboardActions is
    // handed to CustomTextField unchanged.
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Password,
        imeAction = imeAction,
    )
    val supportingText = stringResource(TranslationStrings.passwordRequirements)
    // The click handler is remembered per state instance, so recompositions reuse the same bound
    // reference to toggleVisibility until a different state is passed in.
    CustomTextField(
        label = label,
        modifier = modifier,
        state = state,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        labelContent = {
            TrailingIcon(
                visible = state.visible,
                onClick = remember(state) { state::toggleVisibility },
            )
        },
        supportingText = supportingText,
    )
}

/**
 * Shows the open-eye icon while the password is visible and the crossed-out icon while it is
 * masked, at 18 dp in the theme's icon color.
 */
@Composable
private fun TrailingIcon(visible: Boolean, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = if (visible) Icons.Outlined.Visibility else Icons.Outlined.VisibilityOff,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = CccTheme.dsColors.iconColor,
        )
    }
}
