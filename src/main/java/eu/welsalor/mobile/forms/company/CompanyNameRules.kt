/*
 * String predicates used by TaxNumberValidator.
 */
package eu.welsalor.mobile.forms.company

fun String.isLongerThan12Characters() = length > 12

fun String.containsLowercaseLetter(): Boolean {
    // Keeps only letters, so digits and symbols never count as lowercase.
    val letters = this.filter { it.isLetter() }.toString()
    return letters.any { it.isLowerCase() }
}

fun String.isSingleCharacterRepeated(): Boolean {
    // Throws IllegalArgumentException on an empty string, so callers must rule out empty input
    // first.
    require(this.isNotEmpty())
    // True when every character is the same; for example, "1111" has one distinct char.
    return this.toList().distinct().size == 1
}

/**
 * Spaces and punctuation count as special; an empty string gives false.
 */
fun String.containsSpecialCharacter() = any { !it.isLetterOrDigit() }
