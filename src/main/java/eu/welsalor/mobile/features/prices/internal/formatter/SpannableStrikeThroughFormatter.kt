/*
 * Produces an Android spanned CharSequence of a full text with one substring struck through. When
 * crossing out is off, the plain string is returned unchanged. Otherwise a StrikethroughSpan
 * covers the first occurrence of the substring, and the builder is frozen through the injected
 * SpannedTextFactory.
 */
package eu.welsalor.mobile.features.prices.internal.formatter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan

internal class SpannableStrikeThroughFormatter(
    private val spannableCreator: SpannedTextFactory,
) : StrikeThroughFormatter<CharSequence> {

    private fun applyStrikeThrough(
        builder: SpannableStringBuilder,
        text: String,
        spanText: String,
    ) {
        val startIndex = text.indexOf(spanText)
        builder.setSpan(
            StrikethroughSpan(),
            startIndex,
            startIndex + spanText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    override fun format(
        fullText: String,
        strikeThrough: String,
        isCrossedOut: Boolean,
    ): CharSequence {
        if (!isCrossedOut) {
            return fullText
        }
        val spannableStringBuilder = SpannableStringBuilder(fullText)
        applyStrikeThrough(spannableStringBuilder, fullText, strikeThrough)
        return spannableCreator.toSpannedString(spannableStringBuilder)
    }
}
