/*
 * Reports whether a string holds any character outside the allowed set of ASCII letters, digits
 * and the listed symbols.
 */
package eu.welsalor.mobile.forms.address

object AddressCharacterValidator {
    /**
     * Negated class, so one match means at least one disallowed character. Spaces and accented
     * letters fail, and an empty string never matches.
     */
    private val INVALID_CHARACTERS_PATTERN = Regex("[^A-Za-z0-9-/]")

    private fun String.matchesInvalidCharacters(): Boolean {
        return INVALID_CHARACTERS_PATTERN.find(this) != null
    }

    fun hasInvalidCharacters(value: String): Boolean = value.matchesInvalidCharacters()
}
