/*
 * Converts a settings action into a single list row and picks the string resource id for the row's
 * title.
 */
package eu.welsalor.mobile.features.settings.mapper

import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.features.settings.SettingsListItem
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * The row keeps the action itself as settingItem, so a tapped row can be traced back to its action
 * without looking anything up from the title.
 */
internal fun SettingsAction.toSettingsOption(): SettingsListItem.Single =
    SettingsListItem.Single(titleResId = getOptionTitleRes(), settingItem = this)

/**
 * This when has no else branch, so the compiler requires it to cover every SettingsAction; a new
 * action fails to build until it gets a title here. Each action maps to its own string, so Terms
 * and ClubTermsAndConditions, for example, show different titles.
 */
private fun SettingsAction.getOptionTitleRes(): Int {
    return when (this) {
        SettingsAction.Localization -> TranslationStrings.settingsOptionLocalization
        SettingsAction.UserPreference -> TranslationStrings.settingsOptionUserPreference
        SettingsAction.Notifications -> TranslationStrings.settingsOptionNotifications
        SettingsAction.DeleteAccount -> TranslationStrings.settingsOptionDeleteAccount
        SettingsAction.Help -> TranslationStrings.settingsOptionHelp
        SettingsAction.Contact -> TranslationStrings.settingsOptionContact
        SettingsAction.Feedback -> TranslationStrings.settingsOptionFeedback
        SettingsAction.RateApp -> TranslationStrings.settingsOptionRateApp
        SettingsAction.ShareApp -> TranslationStrings.settingsOptionShareApp
        SettingsAction.ReferralCode -> TranslationStrings.settingsOptionReferralCode
        SettingsAction.TermsAndConditions -> TranslationStrings.settingsOptionTermsAndConditions
        SettingsAction.ClubTermsAndConditions -> TranslationStrings.settingsOptionClubTermsAndConditions
        SettingsAction.ReturnPolicy -> TranslationStrings.settingsOptionReturnPolicy
        SettingsAction.PrivacyPolicy -> TranslationStrings.settingsOptionPrivacyPolicy
        SettingsAction.PrivacyPolicySettings -> TranslationStrings.settingsOptionPrivacyPolicySettings
        SettingsAction.Logout -> TranslationStrings.settingsOptionLogout
    }
}
