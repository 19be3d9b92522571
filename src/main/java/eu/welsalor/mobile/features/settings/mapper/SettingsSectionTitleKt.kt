/*
 * Picks the string resource id shown as a settings section's title.
 */
package eu.welsalor.mobile.features.settings.mapper

import eu.welsalor.mobile.features.settings.SettingsItem.SettingsSection
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * Help is matched as a single object and the other sections by type; with no else branch, every
 * section kind must be listed.
 */
fun SettingsSection.getSectionTitleRes(): Int {
    return when (this) {
        is SettingsSection.Personalization -> TranslationStrings.settingsPersonalizationSectionTitle
        SettingsSection.Help -> TranslationStrings.settingsHelpSectionTitle
        is SettingsSection.Terms -> TranslationStrings.settingsTermsSectionTitle
        is SettingsSection.RateAndShare -> TranslationStrings.settingsRateAndShareSectionTitle
    }
}
