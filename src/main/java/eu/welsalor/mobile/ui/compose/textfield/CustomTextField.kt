/*
 * Builds a single-line labelled text input on top of BasicTextField, using Material's indicator
 * line and decoration box restyled with CccTheme colours and typography. CustomTextField is the
 * public entry point. It wraps the field in CustomTextFieldLabelStyling so the label picks up the
 * theme fonts, and in a selection-colour provider. When an error string is given, ErrorMessage is
 * shown below the field. The text is hoisted: the caller owns value and must feed each
 * onValueChange result back for the field to update.
 */
package eu.welsalor.mobile.ui.compose.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * errorMessage drives two things: any non-null string, even an empty one, switches the underline
 * to its error colour and renders a message under the field. The default interactionSource is
 * remembered at the call site, so focus state survives recomposition. The same source is shared by
 * the indicator line and the decoration box, so both react to the same focus changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = CccTheme.typography.body,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    testTagId: Int = 0,
) {
    // Only the focused underline and the cursor are overridden; every other colour keeps the
    // Material default. This one object is passed to both indicatorLine and the decoration box, so
    // their colours stay consistent.
    val colors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = CccTheme.colors.primary,
        cursorColor = CccTheme.colors.primary,
    )
    // Drag handles use full primary, while the selected-text highlight uses primary at 30% alpha,
    // so the selected glyphs stay legible.
    val selectionColors = TextSelectionColors(
        handleColor = CccTheme.colors.primary,
        backgroundColor = CccTheme.colors.primary.copy(alpha = 0.3f),
    )

    Column(modifier = modifier) {
        CustomTextFieldLabelStyling {
            // The selection colours are scoped to the text field subtree only; the error text in
            // the Column sits outside this provider.
            CompositionLocalProvider(
                LocalTextSelectionColors provides selectionColors,
            ) {
                // indicatorLine is an extension declared inside TextFieldDefaults, hence the with
                // block. It draws the underline from enabled, error and focus state. The focus
                // callback and test id modifiers are chained after that block.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = with(TextFieldDefaults) {
                        Modifier
                            .fillMaxWidth()
                            .indicatorLine(
                                enabled = enabled,
                                isError = errorMessage != null,
                                interactionSource = interactionSource,
                                colors = colors,
                            )
                    }
                        .onFocusChanged(onFocusChanged)
                        .withContentDescriptionId(testTagId),
                    enabled = enabled,
                    readOnly = false,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        // No horizontal padding; the label floats within the top padding
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = value,
                            innerTextField = innerTextField,
                            enabled = enabled,
                            singleLine = true,
                            visualTransformation = visualTransformation,
                            interactionSource = interactionSource,
                            label = {
                                Text(text = label, color = Color.Black.copy(alpha = 0.4f))
                            },
                            trailingIcon = trailingIcon,
                            colors = colors,
                            contentPadding = PaddingValues(
                                start = 0.dp, top = 20.dp, end = 0.dp, bottom = 10.dp
                            ),
                        )
                    },
                )
            }
        }
        // The error text sits outside CustomTextFieldLabelStyling, so it is styled from CccTheme
        // directly rather than from the patched Material typography.
        if (errorMessage != null) {
            ErrorMessage(errorMessage)
        }
    }
}

/**
 * Only subtitle1 and caption are replaced, with the floating caption made bold; colours, shapes
 * and the other type styles pass through from the enclosing MaterialTheme.
 */
@Composable
private fun CustomTextFieldLabelStyling(content: @Composable () -> Unit) {
    // Material text fields style their label with subtitle1 (resting) and caption (floating)
    MaterialTheme(
        colors = MaterialTheme.colors,
        typography = MaterialTheme.typography.copy(
            subtitle1 = CccTheme.typography.body,
            caption = CccTheme.typography.caption.copy(fontWeight = FontWeight.Bold),
        ),
        shapes = MaterialTheme.shapes,
        content = content,
    )
}

/**
 * Renders the error in the theme's error colour and caption style, with an 8dp gap separating it
 * from the underline above.
 */
@Composable
private fun ErrorMessage(string: String) {
    Text(
        text = string,
        style = CccTheme.typography.caption,
        color = CccTheme.colors.error,
        modifier = Modifier.padding(top = 8.dp)
    )
}
