/*
 * Fits digit input into a mask pattern and checks whether text already has a mask's shape. Both
 * methods accept only digits, '-' and ' ', and throw IllegalArgumentException on anything else. A
 * '0' in the pattern is a digit slot, and every other pattern character is a literal.
 */
package eu.welsalor.mobile.rulededittext.internal

import eu.welsalor.mobile.rulededittext.FormatRule
import java.util.regex.Pattern

internal object MaskFormatter {

    fun format(mask: FormatRule.Mask, textToFormat: String): String {
        require(TextSanitizer.isValid(textToFormat)) {
            "Text to format has invalid symbols. ${TextSanitizer.extractInvalidChars(textToFormat)}"
        }
        // An empty mask or empty input comes back unchanged.
        if (mask.pattern.isEmpty() || textToFormat.isEmpty()) return textToFormat

        // Separators in the input are dropped, so only the digits drive the filling.
        val digits = with(StringBuilder()) {
            for (char in textToFormat) {
                if (char.isDigit()) {
                    append(char)
                }
            }
            toString()
        }.toMutableList()

        // Every '0' in the mask marks a slot that takes one input digit
        val patternPositionsToUpdate = with(mutableListOf<Int>()) {
            var position = 0
            for (char in mask.pattern) {
                if (char == '0') add(position)
                position++
            }
            this
        }

        var lastValuePos = -1
        val result = with(StringBuilder(mask.pattern)) {
            for (position in patternPositionsToUpdate) {
                // Stops when the digits run out; extra digits beyond the last slot are ignored.
                if (position >= length || digits.isEmpty()) break
                lastValuePos = position
                // Example: mask "000-00" with "1234" fills slots 0, 1, 2 and 4, giving "123-40"
                // and then "123-4". Input with no digits leaves lastValuePos at -1 and yields "".
                replace(position, position + 1, digits.removeAt(0).toString())
            }
            // Cut the mask right after the last filled slot
            subSequence(0, lastValuePos + 1).toString()
        }

        return result
    }

    fun matchesMask(mask: FormatRule.Mask, input: String): Boolean {
        require(TextSanitizer.isValid(input))

        // Turns every digit into '0', so "123-45" becomes "000-00" and can be compared literally
        // with the pattern's prefix of the same length.
        val digitsMasked = input.replace(Pattern.compile("\\d").toRegex(), "0")
        return digitsMasked.length == mask.maxLength &&
                digitsMasked == mask.pattern.substring(0, digitsMasked.length)
    }
}
