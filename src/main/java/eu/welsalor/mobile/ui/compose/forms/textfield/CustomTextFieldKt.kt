/*
 * Renders a single-line text field in the CccTheme style, driven by a TextFieldState that supplies
 * the text, takes edits and focus changes, and reports whether an error is visible. The public
 * composable wraps a BasicTextField in a scoped Material typography override and a selection-color
 * provider. Material's indicator line draws the underline, and its decoration box draws the
 * floating label, with optional caller content placed beside it. Below the field it shows either
 * the state's error message with an info icon or, when there is none, the caller's supporting
 * text.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * This is a custom text field following the cccTheme design system.
 * @param state The state of the text field
 * @param label The label of the text field
 * @param supportingText The given text will be displayed underneath the text field providing further information and context about it
 * @param labelContent Optional content displayed at the end of the text field row
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomTextField(
    label: String,
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    labelContent: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    contentDescriptionId: Int = 0
) {
    // A transparent background leaves only the underline and label visible. The same colors object
    // goes to both indicatorLine and the decoration box so the underline, cursor and label share
    // one palette.
    val colors = TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = CccTheme.colors.primary,
        cursorColor = CccTheme.colors.primary
    )
    // BasicTextField reads these through LocalTextSelectionColors, provided below: primary handles
    // and a primary highlight at 30% alpha behind selected text.
    val selectionColors = TextSelectionColors(
        handleColor = CccTheme.colors.primary,
        backgroundColor = CccTheme.colors.primary.copy(alpha = 0.3f)
    )
    Column(modifier = modifier) {
        // Material's label takes its styles from MaterialTheme.typography, so this override
        // decides how the resting and floated label text looks without touching the wider theme.
        CustomTextFieldLabelStyling {
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                BasicTextField(
                    value = state.text,
                    onValueChange = state::onValueChange,
                    modifier = with(TextFieldDefaults) {
                        // The underline switches to the error color whenever state.hasVisibleError
                        // is true. It shares interactionSource with the field so it can follow
                        // focus for the focused color.
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .indicatorLine(
                                enabled = true,
                                isError = state.hasVisibleError,
                                interactionSource = interactionSource,
                                colors = colors
                            )
                    }
                        .onFocusChanged { state.onFocusChanged(it.isFocused) }
                        .withContentDescriptionId(contentDescriptionId),
                    enabled = enabled,
                    textStyle = CccTheme.typography.bodyLarge,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The decoration box also reads interactionSource and state.text to
                            // decide when the label floats above the text. The zero start, top and
                            // bottom padding aligns the text with the column's left edge, leaving
                            // the outer 8dp top padding as the only top gap.
                            TextFieldDefaults.TextFieldDecorationBox(
                                value = state.text,
                                innerTextField = innerTextField,
                                enabled = true,
                                singleLine = true,
                                visualTransformation = visualTransformation,
                                interactionSource = interactionSource,
                                label = {
                                    Text(
                                        text = label,
                                        color = Color.Black.copy(alpha = 0.4f)
                                    )
                                },
                                trailingIcon = null,
                                colors = colors,
                                contentPadding = TextFieldDefaults.textFieldWithLabelPadding(
                                    start = 0.dp,
                                    top = 0.dp,
                                    bottom = 0.dp
                                ),
                            )
                            // Because the row uses SpaceBetween, this optional content sits at the
                            // far end after the decoration box. When it is null, nothing is added.
                            labelContent?.invoke()
                        }
                    }
                )
            }
        }
        // The supporting text is only shown when there is no error message
        state.visibleError.getString()?.let {
            // ErrorMessage returns Unit, so the elvis branch runs only when getString() yields
            // null. For example, with an error "Required" and supportingText "Max 20", only
            // "Required" appears. With neither, nothing is drawn below the field.
            ErrorMessage(it)
        } ?: supportingText?.let {
            SupportingMessage(it)
        }
    }
}

/**
 * Current Material colors and shapes are passed through unchanged. Only subtitle1 and caption are
 * replaced, with caption given medium weight, and only for the wrapped content.
 */
@Composable
private fun CustomTextFieldLabelStyling(labelContent: @Composable () -> Unit) {
    MaterialTheme(
        colors = MaterialTheme.colors,
        typography = MaterialTheme.typography.copy(
            subtitle1 = CccTheme.typography.bodyLarge,
            caption = CccTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.Medium
            )
        ),
        shapes = MaterialTheme.shapes,
        content = labelContent
    )
}

@Composable
private fun ErrorMessage(text: String) {
    // The 8dp top padding matches SupportingMessage, so swapping between the two messages keeps
    // the same gap under the field.
    Row(
        modifier = Modifier
            .padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets a long message wrap within the remaining width while keeping the icon
        // pinned at the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = CccTheme.colors.error,
            style = CccTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A null contentDescription treats the icon as decorative, since the message text beside
        // it carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = CccTheme.colors.error
        )
    }
}

@Composable
private fun SupportingMessage(text: String) {
    // This uses the same bodySmall style and top padding as the error text. It differs only in its
    // neutral color and has no icon.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 8.dp),
        color = CccTheme.dsColors.neutral500,
        style = CccTheme.typography.bodySmall
    )
}
