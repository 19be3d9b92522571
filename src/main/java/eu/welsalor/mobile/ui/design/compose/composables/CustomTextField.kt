package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withDrawableId
import eu.welsalor.mobile.ui.design.compose.utils.TextFieldSelectorColors

/**
 * A text field with a label, a state-colored underline and an optional error message below it.
 *
 * @param modifier modifier for the column holding the field
 * @param label label for the text field
 * @param input input text for the text field
 * @param error error message to display below the text field
 * @param textStyle text style for the text field's input
 * @param onTextChanged callback invoked when the text changes
 * @param trailingIcon optional composable to display at the end of the text field
 * @param drawableId identifier applied to the field through the test helper modifier
 * @param visualTransformation visual transformation for the input text
 * @param keyboardOptions keyboard options for the text field
 */
@Composable
public fun CustomTextField(
    modifier: Modifier = Modifier,
    label: String,
    input: String,
    error: String?,
    textStyle: TextStyle = CccTheme.typography.body1,
    onTextChanged: (String) -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    drawableId: Int = 0,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Focus starts false and is only updated by onFocusChanged on the TextField below; it survives
    // recomposition through remember.
    val focusState = remember { mutableStateOf(false) }
    // Priority order: a non-null error wins over focus, so a focused field with an error still
    // shows the error color. Without focus, the field shows the hint color.
    val fieldState by derivedStateOf {
        when {
            error != null -> TextFieldState.Error
            focusState.value -> TextFieldState.Active
            focusState.value.not() -> TextFieldState.Hint
            else -> TextFieldState.Active
        }
    }
    // This one color drives the cursor, the selection colors and the custom underline, so all
    // three change state together.
    val stateColor = fieldState.toStateColor()
    Column(
        modifier = modifier
    ) {
        // Selection handles and highlight follow the state color instead of the theme default.
        TextFieldSelectorColors(stateColor) {
            // Every built-in indicator color is transparent so that only the Spacer underline is
            // visible, and the label keeps one color whether focused or not.
            TextField(
                value = input,
                onValueChange = onTextChanged,
                textStyle = textStyle,
                label = {
                    Text(
                        text = label,
                        style = CccTheme.typography.overline
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState.value = it.isFocused }
                    .withDrawableId(drawableId),
                singleLine = true,
                isError = error != null,
                trailingIcon = trailingIcon,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = stateColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    focusedLabelColor = CccTheme.dsColors.label,
                    unfocusedLabelColor = CccTheme.dsColors.label
                )
            )
        }
        // Underline drawn in the current state color instead of the field's own indicator
        Spacer(
            modifier = Modifier
                .offset(y = (-6).dp)
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(stateColor)
        )
        // Any non-null error, even an empty string, sets the Error state and adds this row. Only
        // null hides it.
        error?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                style = CccTheme.typography.overline,
                color = CccTheme.dsColors.error
            )
        }
    }
}
