/*
 * Pairs an input mask pattern with the hint text shown for it.
 */
package eu.welsalor.mobile.ui.view.postcodeview

data class MaskAndHint(
    val pattern: String,
    val hint: String,
)
