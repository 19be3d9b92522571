/*
 * Binds a text field state to one phone format rule. The rule caps typed input, drives the
 * validator and chooses the display transformation.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.ui.text.input.VisualTransformation
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.marketconfig.maxLength
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldState

class PhoneNumberFieldState(
    private val rule: PhoneFormatRule,
) : TextFieldState(
    validator = { value ->
        validatePhoneNumber(
            phoneNumber = value,
            rule = rule
        )
    }
) {
    override fun onValueChange(newValue: String) {
        // Input is truncated rather than rejected, so a pasted number that is too long keeps its
        // first maxLength characters.
        super.onValueChange(
            newValue = newValue.take(
                n = rule.maxLength
            )
        )
    }

    fun visualTransformation(): VisualTransformation {
        // Only mask rules get a transformation; any other rule shows the raw text.
        return when (rule) {
            is PhoneFormatRule.Mask -> MaskVisualTransformation(rule)
            else -> VisualTransformation.None
        }
    }
}
