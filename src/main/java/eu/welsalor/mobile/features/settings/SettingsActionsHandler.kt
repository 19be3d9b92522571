/*
 * Turns each settings action the user picks into one call on an injected navigation, account or
 * sharing use case. The settings screen passes a SettingsAction to handle, which suspends, so
 * callers need a coroutine. It dispatches through an exhaustive when, and only ReferralCode is
 * handled locally by opening a dialog on the injected fragment. Logout is the only action that
 * chains two calls.
 */
package eu.welsalor.mobile.features.settings

import androidx.fragment.app.Fragment

import eu.welsalor.mobile.domain.usecase.authentication.Logout
import eu.welsalor.mobile.domain.usecase.legal.ClearLegalConsentsUseCase
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeFragment
import eu.welsalor.mobile.features.settings.recommendation.RecommendationTextSharer
import eu.welsalor.mobile.libraries.storelauncher.StoreLauncher
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToPermissions
import eu.welsalor.mobile.navigation.domain.usecase.OpenClubTermsAndConditionsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenContactScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenDeleteAccountScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenPrivacyPolicyUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProfileAfterRegistration
import eu.welsalor.mobile.navigation.domain.usecase.OpenQuestionsAndAnswersScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenReturnPolicyUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenUserPreferenceScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebServiceTermsAndConditionsScreen
import eu.welsalor.mobile.navigation.domain.usecase.SendFeedbackUseCase

import javax.inject.Inject

/**
 * Holds one collaborator per settings action; the fragment is used only to host the referral code
 * dialog.
 */
internal class SettingsActionsHandler @Inject constructor(
    private val fragment: Fragment,
    private val logout: Logout,
    private val openProfileScreen: OpenProfileAfterRegistration,
    private val openQuestionsAndAnswersScreen: OpenQuestionsAndAnswersScreen,
    private val openContactScreen: OpenContactScreen,
    private val openEmailChooserToSendFeedback: SendFeedbackUseCase,
    private val openWebServiceTermsAndConditionsScreen: OpenWebServiceTermsAndConditionsScreen,
    private val openClubTermsAndConditionsScreen: OpenClubTermsAndConditionsUseCase,
    private val openReturnPolicyScreen: OpenReturnPolicyUseCase,
    private val openPrivacyPolicyScreen: OpenPrivacyPolicyUseCase,
    private val changeMarketInProfile: ChangeMarketInProfile,
    private val storeLauncher: StoreLauncher,
    private val shareRecommendation: RecommendationTextSharer,
    private val openPermissionsScreen: NavigateToPermissions,
    private val openUserPreferenceSettingsScreen: OpenUserPreferenceScreen,
    private val openLegalPreferencesScreen: ClearLegalConsentsUseCase,
    private val openDeleteAccountScreen: OpenDeleteAccountScreenUseCase,
) {

    /**
     * Creates a fresh EnterRecommendationCodeFragment on each call and shows it through the child
     * fragment manager, so the dialog belongs to the injected fragment rather than to its
     * activity.
     */
    private fun showReferralCodeDialog() {
        EnterRecommendationCodeFragment
            .newInstance()
            .showDialog(fragment.childFragmentManager)
    }

    /**
     * Runs one action per call and suspends for as long as the selected use case does; nothing
     * here filters repeated clicks, so each click runs the action again.
     */
    suspend fun handle(item: SettingsAction) {
        // Each branch yields Unit, so returning the when only ends the call; because the when is
        // an expression over an enum, a new SettingsAction constant without a branch here fails to
        // compile.
        return when (item) {
            SettingsAction.Localization -> changeMarketInProfile.changeMarket()
            SettingsAction.Notifications -> openPermissionsScreen.navigateToPermissions()
            SettingsAction.DeleteAccount -> openDeleteAccountScreen.openDeleteAccount()
            SettingsAction.UserPreference -> openUserPreferenceSettingsScreen.openUserPreferenceScreen()
            SettingsAction.Help -> openQuestionsAndAnswersScreen.open()
            SettingsAction.Contact -> openContactScreen()
            SettingsAction.Feedback -> openEmailChooserToSendFeedback.sendFeedback()
            SettingsAction.RateApp -> storeLauncher.openAppPage()
            SettingsAction.ShareApp -> shareRecommendation.shareRecommendationText()
            // ReferralCode needs the fragment's manager, so it goes through the local helper
            // instead of a use case.
            SettingsAction.ReferralCode -> showReferralCodeDialog()
            SettingsAction.TermsAndConditions -> openWebServiceTermsAndConditionsScreen()
            SettingsAction.ClubTermsAndConditions -> openClubTermsAndConditionsScreen.open()
            SettingsAction.ReturnPolicy -> openReturnPolicyScreen.open()
            SettingsAction.PrivacyPolicy -> openPrivacyPolicyScreen.openPrivacyPolicy()
            // PrivacyPolicySettings calls clear on the legal consents use case rather than a
            // screen opener.
            SettingsAction.PrivacyPolicySettings -> openLegalPreferencesScreen.clear()
            SettingsAction.Logout -> {
                // These are sequential suspend calls: openProfile runs only after logout returns,
                // and not at all if logout throws.
                logout.logout()
                openProfileScreen.openProfile()
            }
        }
    }
}
