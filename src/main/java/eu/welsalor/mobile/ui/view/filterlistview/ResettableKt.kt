/*
 * Calls reset on any receiver implementing Resettable; otherwise, null included, nothing happens.
 */
package eu.welsalor.mobile.ui.view.filterlistview

fun <T> T.resetIfResettable() {
    (this as? Resettable)?.reset()
}
