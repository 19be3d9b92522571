/*
 * Holds a device's manufacturer, model and SDK value as plain strings.
 */
package eu.welsalor.mobile.domain.usecase

data class DeviceSystemInfo(
    val manufacturer: String,
    val deviceModel: String,
    val sdk: String,
)
