/*
 * Shows the typed amount followed by a space and the currency text without changing the stored
 * value. The offset mapping pins cursor positions inside the suffix to the end of the typed text.
 */
package eu.welsalor.mobile.features.filters.compose.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class CurrencySuffixTransformation(private val currency: String) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val annotatedString = AnnotatedString("$text $currency")
        val offsetTranslator = object : OffsetMapping {
            // The suffix follows the text, so original offsets pass through unchanged; for "12"
            // shown as "12 EUR", offset 2 stays 2, while transformed offset 5 maps back to 2.
            override fun originalToTransformed(offset: Int): Int =
                if (offset - text.length > 0) text.length else offset

            // Offsets inside the currency suffix map back to the end of the original text
            override fun transformedToOriginal(offset: Int) =
                if (offset - text.length > 0) text.length else offset
        }
        return TransformedText(annotatedString, offsetTranslator)
    }
}
