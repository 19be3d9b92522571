/*
 * Reports a selected tab by its id.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.features.modularview.view.TabId

fun interface TabSelectionCallback {
    fun onTabSelected(tab: TabId)
}
