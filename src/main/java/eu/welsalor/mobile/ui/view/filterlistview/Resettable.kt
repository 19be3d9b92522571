/*
 * Lets a view or adapter clear its current selections.
 */
package eu.welsalor.mobile.ui.view.filterlistview

interface Resettable {
    fun reset()
}
