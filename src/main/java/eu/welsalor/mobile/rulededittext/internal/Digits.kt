/*
 * Keeps only the digit characters of a sequence, in order.
 */
package eu.welsalor.mobile.rulededittext.internal

internal fun CharSequence.extractDigits(): CharSequence {
    return with(StringBuilder()) {
        this@extractDigits.forEach { if (it.isDigit()) append(it) }
        this
    }
}
