/*
 * Bundles one clickable span's text source, its underline and link-color flags, and an optional
 * click handler.
 */
package eu.welsalor.mobile.utils.spannabletext

import android.view.View

internal data class SpanSettings(
    val spanText: SpanText,
    val isUnderlinedText: Boolean,
    val hasColoredLink: Boolean,
    val spannedTextOnClick: ((v: View) -> Unit)?
)
