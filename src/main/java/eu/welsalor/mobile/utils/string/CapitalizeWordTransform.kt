/*
 * Uppercases a word's first character, leaving the rest and empty words unchanged.
 */
package eu.welsalor.mobile.utils.string

internal object CapitalizeWordTransform : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence =
        if (word.isNotEmpty()) word[0].uppercase() + word.substring(1) else word
}
