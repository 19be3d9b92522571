/*
 * Holds one size label and whether it is currently selected.
 */
package eu.welsalor.mobile.view.sizelistview

data class SpecificSize(
    val size: String,
    override val isSelected: Boolean = false
) : Selectable
