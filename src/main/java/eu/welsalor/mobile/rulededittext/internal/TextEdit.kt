/*
 * One emitted text value together with its change kind.
 */
package eu.welsalor.mobile.rulededittext.internal

internal data class TextEdit(val text: String, val type: ChangeType = ChangeType.Unknown) {
    override fun toString(): String {
        return "($text $type)"
    }
}
