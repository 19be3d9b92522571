package eu.welsalor.mobile.features.modularview.view

/**
 * A wrapper class that holds a human-readable name for a tab.
 *
 * @property value The [String] value of the name.
 */
data class TabName(val value: String)
