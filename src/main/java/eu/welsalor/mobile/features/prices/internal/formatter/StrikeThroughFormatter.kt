/*
 * Contract for text with one substring optionally crossed out, returned as type T.
 */
package eu.welsalor.mobile.features.prices.internal.formatter

internal interface StrikeThroughFormatter<T : CharSequence> {
    fun format(
        fullText: String,
        strikeThrough: String,
        isCrossedOut: Boolean,
    ): T
}
