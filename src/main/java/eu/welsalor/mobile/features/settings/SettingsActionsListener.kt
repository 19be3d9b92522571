/*
 * Callback contract for clicks on settings actions and on the referral code entry.
 */
package eu.welsalor.mobile.features.settings

import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction

internal interface SettingsActionsListener {

    fun onItemClick(item: SettingsAction)

    fun onReferralCode()
}
