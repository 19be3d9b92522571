package eu.welsalor.mobile.features.modularview.util

import eu.welsalor.mobile.features.modularview.view.MainTabsId

/**
 * Tab identifiers used by the home module.
 */
object HomeTabs {
    /**
     * The main tabs identifier of the home tabs.
     */
    val homeTabId = MainTabsId(value = "home_top")
}
