package eu.welsalor.mobile.features.modularview.view

/**
 * A wrapper class that holds an identifier for main tabs.
 *
 * @property value The [String] value of the identifier
 */
data class MainTabsId(val value: String)
