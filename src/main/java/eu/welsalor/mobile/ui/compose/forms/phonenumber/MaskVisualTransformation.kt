/*
 * Shows raw phone digits through a mask pattern in which '0' marks a digit slot. The displayed
 * string and its cursor mapping are built from the same pattern and placeholder, so the two stay
 * in step. Empty input passes through unchanged with an identity mapping.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

class MaskVisualTransformation(
    private val mask: PhoneFormatRule.Mask,
) : VisualTransformation {

    private fun applyMask(text: String, maskPattern: String, maskDigitIdentifier: Char) =
        buildAnnotatedString {
            var maskIndex = 0
            var textIndex = 0
            // The loop stops when either the digits or the pattern run out. Trailing fixed
            // characters therefore appear only once a digit follows them: with pattern "000 00",
            // "123" shows as "123" and "1234" as "123 4". Digits beyond the last slot are not
            // shown.
            while (textIndex < text.length && maskIndex < maskPattern.length) {
                // Insert the fixed mask characters up to the next digit placeholder
                if (maskPattern[maskIndex] != maskDigitIdentifier) {
                    val nextDigitIndex = maskPattern.indexOf(maskDigitIdentifier, maskIndex)
                    append(maskPattern.substring(
                        startIndex = maskIndex,
                        endIndex = nextDigitIndex
                    ))
                    maskIndex = nextDigitIndex
                }
                // At this point maskIndex sits on a placeholder, which this digit fills.
                append(text[textIndex])
                textIndex++
                maskIndex++
            }
        }

    override fun filter(text: AnnotatedString): TransformedText {
        val phoneNumber = text.toString()
        return if (phoneNumber.isEmpty()) {
            TransformedText(
                text = text,
                offsetMapping = OffsetMapping.Identity
            )
        } else {
            TransformedText(
                text = applyMask(
                    text = phoneNumber,
                    maskPattern = mask.pattern,
                    maskDigitIdentifier = '0'
                ),
                offsetMapping = MaskOffsetMapping.create(
                    text = phoneNumber,
                    maskPattern = mask.pattern,
                    maskDigitIdentifier = '0'
                )
            )
        }
    }
}
