/*
 * Span text given either as a string resource id or as a literal string.
 */
package eu.welsalor.mobile.utils.spannabletext

import androidx.annotation.StringRes

internal sealed class SpanText {
    data class Resource(@StringRes val textRes: Int) : SpanText()
    data class Text(val text: String) : SpanText()
}
