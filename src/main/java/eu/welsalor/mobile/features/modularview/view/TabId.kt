package eu.welsalor.mobile.features.modularview.view

/**
 * A wrapper class that holds an identifier for a tab.
 *
 * @property value The [String] value of the identifier
 */
data class TabId(val value: String)
