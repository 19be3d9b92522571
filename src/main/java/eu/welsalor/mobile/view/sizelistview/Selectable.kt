/*
 * Sealed type for list items that carry a selection flag.
 */
package eu.welsalor.mobile.view.sizelistview

sealed interface Selectable {
    val isSelected: Boolean
}
