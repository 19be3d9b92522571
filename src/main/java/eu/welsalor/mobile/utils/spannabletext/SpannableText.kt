/*
 * Appends a clickable inline image to a text and forwards clicks on the rest of the text to the
 * hosting view's parent. buildSpannedText combines the image, click and parent-click spans made by
 * the helpers below into one SpannableString.
 */
package eu.welsalor.mobile.utils.spannabletext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View

fun CharSequence.buildSpannedText(
    context: Context,
    resourceId: Int,
    onClick: () -> Unit
): CharSequence {
    // Two spaces are appended: the last one carries the image and its click span, and the first
    // stays unspanned as a gap. For "Info" the length is 6, the icon sits at index 5, and the
    // parent span covers 0 until 4, which is exactly the original text.
    val text = toSpannableString("$this  ")
    val length = text.length

    text.setSpan(
        imageSpan(context, resourceId),
        length - 1,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        clickableSpan(onClick),
        length - 1,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text.setSpan(
        parentClickSpan(),
        0,
        length - 2,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return text
}

fun clickableSpan(
    onClick: () -> Unit
): ClickableSpan = object : ClickableSpan() {
    override fun onClick(view: View) {
        onClick()
    }
}

private fun parentClickSpan() = object : ClickableSpan() {
    override fun onClick(view: View) {
        (view.parent as? View)?.performClick()
    }

    // Keeps the plain text appearance instead of the default link style
    override fun updateDrawState(ds: TextPaint) {}
}

fun imageSpan(
    context: Context,
    resourceId: Int
): ImageSpan = ImageSpan(context, resourceId, DynamicDrawableSpan.ALIGN_BASELINE)

fun toSpannableString(source: CharSequence): SpannableString = SpannableString(source)
