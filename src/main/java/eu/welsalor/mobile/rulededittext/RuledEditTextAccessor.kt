/*
 * Exposes the selection, text and format rule that CursorPositionCalculator reads.
 */
package eu.welsalor.mobile.rulededittext

interface RuledEditTextAccessor {
    val currentSelection: Int
    val currentText: CharSequence
    val formatRule: FormatRule
}
