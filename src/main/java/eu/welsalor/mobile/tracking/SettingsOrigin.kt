/*
 * Two origins, Onboarding and Settings, each paired with a lowercase raw string.
 */
package eu.welsalor.mobile.tracking

enum class SettingsOrigin(val rawValue: String) {
    Onboarding(rawValue = "onboarding"),
    Settings(rawValue = "settings"),
}
