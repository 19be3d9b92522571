/*
 * Forwards its arguments to CommonTextField and makes one decision of its own: it passes the
 * shared supportingTextIcon when supportingText is non-null, and null otherwise. The default text
 * style reads CccTheme.typography, so a CccTheme provider must sit above it.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * [CommonTextField] with an optional leading icon shown when [supportingText] is set.
 */
@Composable
fun CommonFormTextField(
    modifier: Modifier = Modifier,
    label: String,
    input: String,
    supportingText: String?,
    textStyle: TextStyle = CccTheme.typography.bodyCopySecondary,
    onTextChanged: (String) -> Unit,
    maxLength: Int = 0,
) {
    // The arguments are positional, so their order must match CommonTextField's parameter order.
    CommonTextField(
        modifier,
        label,
        input,
        supportingText,
        textStyle,
        onTextChanged,
        if (supportingText != null) CommonFormTextFieldSingletons.supportingTextIcon else null,
        maxLength,
    )
}
