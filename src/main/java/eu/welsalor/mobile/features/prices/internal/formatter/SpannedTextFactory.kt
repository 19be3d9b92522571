/*
 * Copies a mutable SpannableStringBuilder into an immutable SpannedString, keeping its spans.
 */
package eu.welsalor.mobile.features.prices.internal.formatter

import android.text.SpannableStringBuilder
import android.text.SpannedString

internal class SpannedTextFactory {
    fun toSpannedString(builder: SpannableStringBuilder): CharSequence {
        return SpannedString(builder)
    }
}
