/*
 * Selectable item with no data besides its selection flag, unselected by default.
 */
package eu.welsalor.mobile.view.sizelistview

data class EsizeMeSize(override val isSelected: Boolean = false) : Selectable
