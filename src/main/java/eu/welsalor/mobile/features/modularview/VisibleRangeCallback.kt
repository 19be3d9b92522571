/*
 * Reports the index of the last fully visible component and the total component count.
 */
package eu.welsalor.mobile.features.modularview

fun interface VisibleRangeCallback {
    fun onVisibleRangeChanged(
        lastFullyVisibleComponentIndex: Int,
        totalComponentsCount: Int,
    )
}
