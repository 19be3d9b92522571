package eu.welsalor.mobile.ui.view.common.utils

import android.text.InputFilter
import android.text.Spanned
import eu.welsalor.mobile.utils.string.isAllWhitespace
import eu.welsalor.mobile.utils.string.normalizeWhitespace

/**
 * The returned text replaces only the inserted text and leaves existing field content as it is. A
 * whitespace-only paste becomes one space instead of vanishing.
 */
object WhitespaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence = when {
        source.isEmpty() -> {
            // An empty source is returned unchanged
            source
        }

        source.isAllWhitespace() -> {
            // If the entire source character sequence is composed of only whitespace
            // characters, replace it with a single space character
            " "
        }

        else -> {
            // In other cases, return the source with its whitespace normalized
            source.normalizeWhitespace()
        }
    }
}
