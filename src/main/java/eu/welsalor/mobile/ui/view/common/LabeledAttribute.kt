/*
 * Holds one row of data for LabeledAttributeView: a label string resource, its value text and
 * whether the value is highlighted.
 */
package eu.welsalor.mobile.ui.view.common

data class LabeledAttribute(
    val labelResId: Int,
    val value: String,
    val isValueHighlighted: Boolean = false
)
