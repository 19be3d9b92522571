/*
 * Text helpers: word capitalizing and matching that split on single spaces, whitespace collapsing,
 * HTML stripping, diacritic folding, query-parameter lookup, and digit and blank checks. They are
 * independent and share only precompiled top-level patterns.
 */
package eu.welsalor.mobile.utils.string

import android.icu.text.Normalizer2
import android.text.Html
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Splitting on one space keeps empty entries for repeated spaces, so spacing survives: "ab  cd"
 * becomes "Ab  Cd".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ", transform = CapitalizeWordTransform)

fun String.containsAllWords(wordsPhrase: String): Boolean {
    val examinedWords = this.split(" ")
    // Each phrase word must equal some receiver word, ignoring case; order is not checked, so "b
    // a" is found in "A B C".
    return wordsPhrase.split(" ").all { word -> examinedWords.any { it.equals(word, ignoreCase = true) } }
}

private val multiSpaceRegex = Regex("\\s{2,}")
fun CharSequence.collapseWhitespace(): String {
    return this.replace(multiSpaceRegex, " ")
}

/**
 * Converts HTML to plain text.
 */
fun String.stripHtml(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT).toString()

fun String.normalizeNfd(): String = Normalizer2.getNFDInstance().normalize(this)

private val combiningMarksPattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

/**
 * Removes diacritics from the string, handles some special cases like
 * Polish ł and Ł and German ß.
 */
fun String.removeDiacritics(): String {
    // NFD splits "é" into "e" plus a combining accent, which the pattern deletes; ł, Ł and ß do
    // not decompose that way, so they are replaced explicitly.
    return combiningMarksPattern.matcher(normalizeNfd())
        .replaceAll("")
        .replace("ł", "l")
        .replace("Ł", "L")
        .replace("ß", "ss")
}

fun String.getQueryParameter(parameterName: String): String? {
    val regex = buildQueryParamRegex(parameterName)
    return regex.find(this)?.groupValues?.get(1)
}

/**
 * The value runs from name= to the next ampersand and must be non-empty: "?a=1&b=2" gives "1" for
 * a, while "?a=&b=2" gives null.
 */
private fun buildQueryParamRegex(parameterName: String) = Regex("""[?&]$parameterName=([^&]+).*""")

/**
 * Returns true for an empty sequence, which is why hasMatch also checks isNotEmpty.
 */
fun CharSequence.isNumeric() = all { Character.isDigit(it) }

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    // After a true result, the compiler smart-casts the receiver to non-null.
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

fun String.replaceHyphensWithSpaces(): String = this.replace('-', ' ')

fun CharSequence.isAllWhitespace() = all { it.isWhitespace() }

fun CharSequence?.orEmpty(): CharSequence = this ?: ""

fun String.hasMatch() = isNotEmpty() && isNumeric()

/**
 * Replaces all HTML tags in the input string with empty strings.
 * This operation's result preserves the text's original letter case.
 * */
fun String.stripTags(): String = this.replace("<[^>]*>".toRegex(), "")

/**
 * Every whitespace character becomes a space, runs collapse to one and the ends are trimmed, so
 * "a", a tab, a newline and "b " give "a b".
 */
fun CharSequence.normalizeWhitespace(): CharSequence = this
    .map { if (it.isWhitespace()) ' ' else it }.joinToString("")
    .collapseWhitespace()
    .trim()

fun String.newlinesToBr(): String = this.replace("\n", "<br>")

fun String.spacesToNbsp(): String = this.replace(" ", "\u00A0")
