/*
 * Models the rows of the settings list as single clickable actions and as sections that group
 * them. Each section picks its actions from flags passed in when it is built.
 */
package eu.welsalor.mobile.features.settings

sealed interface SettingsItem {

    /**
     * Each constant is one clickable entry; SettingsActionsHandler maps every constant to exactly
     * one behavior.
     */
    enum class SettingsAction : SettingsItem {
        Localization,
        UserPreference,
        Notifications,
        DeleteAccount,
        Help,
        Contact,
        Feedback,
        RateApp,
        ShareApp,
        ReferralCode,
        TermsAndConditions,
        ClubTermsAndConditions,
        ReturnPolicy,
        PrivacyPolicy,
        PrivacyPolicySettings,
        Logout,
    }

    /**
     * A section is an ordered group of actions plus a numeric id; the ids in use are
     * Personalization 0, RateAndShare 1, Help 2 and Terms 4.
     */
    sealed interface SettingsSection : SettingsItem {

        val items: List<SettingsAction>

        val id: Int

        /**
         * Equality and hashCode depend on isLoggedIn alone, because id and items are body
         * properties outside the data class constructor.
         */
        data class Personalization(private val isLoggedIn: Boolean) : SettingsSection {
            override var id: Int = 0
                private set
            /**
             * Signed in gives four actions ending with DeleteAccount; signed out drops only
             * DeleteAccount, leaving three.
             */
            override val items = if (isLoggedIn) {
                listOf(
                    SettingsAction.Localization,
                    SettingsAction.UserPreference,
                    SettingsAction.Notifications,
                    SettingsAction.DeleteAccount,
                )
            } else {
                listOf(
                    SettingsAction.Localization,
                    SettingsAction.UserPreference,
                    SettingsAction.Notifications,
                )
            }
        }

        /**
         * Fixed content held by a single shared instance, so it takes no flags.
         */
        data object Help : SettingsSection {
            override val items: List<SettingsAction> = listOf(
                SettingsAction.Help,
                SettingsAction.Contact,
            )
            override val id = 2
        }

        data class RateAndShare(private val isLoggedIn: Boolean) : SettingsSection {
            override val id = 1
            /**
             * ReferralCode is added last, and only for signed-in users.
             */
            override val items = if (isLoggedIn) {
                listOf(
                    SettingsAction.Feedback,
                    SettingsAction.RateApp,
                    SettingsAction.ShareApp,
                    SettingsAction.ReferralCode,
                )
            } else {
                listOf(
                    SettingsAction.Feedback,
                    SettingsAction.RateApp,
                    SettingsAction.ShareApp,
                )
            }
        }

        data class Terms(
            private val isClubTermsVisible: Boolean,
            private val isLegalVisible: Boolean,
        ) : SettingsSection {
            override val id = SECTION_ID
            /**
             * takeIf yields null when its flag is false and listOfNotNull drops it; with both
             * flags false the list is TermsAndConditions, ReturnPolicy, PrivacyPolicy, and with
             * both true all five appear in this order.
             */
            override val items: List<SettingsAction> = listOfNotNull(
                SettingsAction.TermsAndConditions,
                SettingsAction.ClubTermsAndConditions.takeIf { isClubTermsVisible },
                SettingsAction.ReturnPolicy,
                SettingsAction.PrivacyPolicy,
                SettingsAction.PrivacyPolicySettings.takeIf { isLegalVisible },
            )

            private companion object {
                private const val SECTION_ID = 4
            }
        }
    }
}
