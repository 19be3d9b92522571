/*
 * Translates cursor positions between the raw digit string and its masked display by counting the
 * mask's fixed characters that come before a position. The fixed positions are computed once from
 * the pattern in ascending order, and both directions walk that list.
 */
package eu.welsalor.mobile.ui.compose.forms.phonenumber

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping private constructor(
    private val text: String,
    private val maskPattern: String,
    private val maskDigitIdentifier: Char,
) : OffsetMapping {

    // Indices of the mask characters that are not digit placeholders
    private val fixedPositions: List<Int> = maskPattern.mapIndexed { index, char ->
        index.takeIf { char != maskDigitIdentifier }
    }.filterNotNull()

    override fun transformedToOriginal(offset: Int): Int {
        if (offset == 0) return 0

        var originalOffset = offset
        // Each fixed mask position below the transformed offset lowers it by one.
        for (maskFixedPosition in fixedPositions) {
            if (offset > maskFixedPosition) {
                originalOffset--
            }
        }
        // The cap keeps the result within the raw text.
        return originalOffset.coerceAtMost(maximumValue = text.length)
    }

    override fun originalToTransformed(offset: Int): Int {
        if (offset == 0) return 0

        var transformedOffset = offset
        for (maskFixedPosition in fixedPositions) {
            // This compares against the already shifted offset, so consecutive fixed characters
            // each push the offset further. With pattern "(000) 000", raw offset 4 passes
            // positions 0, 4 and 5 and becomes 7.
            if (transformedOffset > maskFixedPosition) {
                transformedOffset++
            }
        }
        return transformedOffset.coerceAtMost(maximumValue = maskPattern.length)
    }

    companion object {
        fun create(
            text: String,
            maskPattern: String,
            maskDigitIdentifier: Char,
        ): MaskOffsetMapping {
            return MaskOffsetMapping(
                text = text,
                maskPattern = maskPattern,
                maskDigitIdentifier = maskDigitIdentifier
            )
        }
    }
}
