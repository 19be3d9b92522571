/*
 * Defines the allowed character set (digits, '-' and ' ') and filters, validates or reports text
 * against it.
 */
package eu.welsalor.mobile.rulededittext.internal

import java.io.IOException

internal object TextSanitizer {

    private val separators = setOf('-', ' ')

    fun filterInput(text: String): String {
        return with(StringBuilder()) {
            for (char in text) {
                if (char.isSeparator() || char.isDigit()) append(char)
            }
            toString()
        }
    }

    /**
     * Returns true for an empty string, because all() on no characters is true.
     */
    fun isValid(text: String): Boolean {
        return text.all { char ->
            char.isSeparator() || char.isDigit()
        }
    }

    fun Char.isSeparator(): Boolean {
        return separators.contains(this)
    }

    @Throws(IOException::class)
    fun extractInvalidChars(text: String): String {
        return with(StringBuilder()) {
            for (char in text) {
                if (!char.isSeparator() && !char.isDigit()) append(char)
            }
            toString()
        }
    }
}
