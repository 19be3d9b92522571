package eu.welsalor.mobile.features.modularview.data.conditions

/**
 * A version condition identified by its name.
 */
data class Version(val name: String) : Condition
