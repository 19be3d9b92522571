package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * [CustomTextField] showing [supportingText] below it with [supportingTextIcon], and taking no
 * more than [maxLength] characters when [maxLength] is above 0.
 */
@Composable
fun CommonTextField(
    modifier: Modifier,
    label: String,
    input: String,
    supportingText: String?,
    textStyle: TextStyle,
    onTextChanged: (String) -> Unit,
    supportingTextIcon: (@Composable () -> Unit)?,
    maxLength: Int,
) {
    CustomTextField(
        modifier = modifier,
        label = label,
        input = input,
        error = supportingText,
        textStyle = textStyle,
        onTextChanged = { if (maxLength <= 0 || it.length <= maxLength) onTextChanged(it) },
        trailingIcon = supportingTextIcon,
    )
}
