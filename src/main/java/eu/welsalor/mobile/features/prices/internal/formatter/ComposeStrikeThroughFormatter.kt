/*
 * Produces a Compose AnnotatedString of a full text in which one substring can be drawn with a
 * line through it. format returns the plain text when nothing is crossed out; otherwise it styles
 * the first occurrence of the struck substring.
 */
package eu.welsalor.mobile.features.prices.internal.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

internal class ComposeStrikeThroughFormatter : StrikeThroughFormatter<AnnotatedString> {

    private fun applyStrikeThrough(
        builder: AnnotatedString.Builder,
        text: String,
        spanText: String,
    ) {
        // Only the first match is styled: for text "was 10 € now 10 €" and spanText "10 €",
        // indices 4 to 8 are struck (end exclusive).
        val startIndex = text.indexOf(spanText)
        builder.addStyle(
            style = SpanStyle(textDecoration = TextDecoration.LineThrough),
            start = startIndex,
            end = startIndex + spanText.length,
        )
    }

    override fun format(
        fullText: String,
        strikeThrough: String,
        isCrossedOut: Boolean,
    ): AnnotatedString {
        if (!isCrossedOut) {
            return AnnotatedString(fullText)
        }
        val builder = AnnotatedString.Builder(fullText)
        applyStrikeThrough(builder = builder, text = fullText, spanText = strikeThrough)
        return builder.toAnnotatedString()
    }
}
