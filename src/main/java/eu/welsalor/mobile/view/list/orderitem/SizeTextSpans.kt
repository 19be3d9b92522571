package eu.welsalor.mobile.view.list.orderitem

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

// Applies the text appearance to the first occurrence of subString, if any.
fun SpannableString.applyTextAppearance(
    context: Context,
    style: Int,
    subString: String
) {
    val start = indexOf(subString)
    // No match leaves the string unstyled.
    if (start == -1) return
    val end = start + subString.length
    if (end > this.length) return
    // Text inserted at the span start is styled; text inserted at its end is not.
    this.setSpan(TextAppearanceSpan(context, style), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}
