/*
 * Device try-on support flag, carried as a Condition state for matching.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

data class TryOnDeviceSupported(val isSupported: Boolean) : Condition
