/*
 * Renders a password input on top of CustomTextField, keeping a local show/hide flag that chooses
 * both the masking transformation and the trailing icon. The entered text stays with the caller
 * through value and onValueChange, while the flag lives in remembered state, so tapping the icon
 * flips it and the next recomposition swaps mask and icon together. A non-null error message
 * replaces the toggle with an error icon.
 */
package eu.welsalor.mobile.ui.compose.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun PasswordTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 0,
) {
    // Starts hidden and survives recomposition, but since it uses remember rather than
    // rememberSaveable it resets to hidden when the field leaves composition or the activity is
    // recreated.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // Keyboard type is fixed to Password; only the IME action and its handlers come from the
    // caller.
    CustomTextField(
        label = label,
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        errorMessage = errorMessage,
        visualTransformation = getVisualTransformation(isPasswordVisible),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        trailingIcon = {
            TrailingIcon(
                hasError = errorMessage != null,
                isPasswordVisible = isPasswordVisible,
            ) {
                // Passed as onVisibilityClick; flipping the state recomposes both the
                // transformation and the icon.
                isPasswordVisible = !isPasswordVisible
            }
        },
        onFocusChanged = onFocusChanged,
    )
}

@Composable
private fun TrailingIcon(
    hasError: Boolean,
    isPasswordVisible: Boolean,
    onVisibilityClick: () -> Unit
) {
    // Error is checked first, so it wins even while the password is shown: with visible true and
    // an error, the error icon appears, no toggle is offered, and the text stays unmasked.
    when {
        // A plain Icon, not a button, so it cannot be clicked.
        hasError -> Icon(
            imageVector = Icons.Filled.ErrorOutline,
            contentDescription = null,
            modifier = Modifier.padding(18.dp),
            tint = CccTheme.dsColors.CompoundRed,
        )

        isPasswordVisible -> IconButton(onClick = onVisibilityClick) {
            Icon(
                imageVector = Icons.Filled.VisibilityOff,
                contentDescription = "Hide password",
            )
        }

        else -> IconButton(onClick = onVisibilityClick) {
            Icon(
                imageVector = Icons.Filled.Visibility,
                contentDescription = "Show password",
            )
        }
    }
}

// Shows the plain text when visible, masks it otherwise
private fun getVisualTransformation(isPasswordVisible: Boolean): VisualTransformation =
    if (isPasswordVisible) {
        VisualTransformation.None
    } else {
        // Masks every character with the default bullet.
        PasswordVisualTransformation()
    }
