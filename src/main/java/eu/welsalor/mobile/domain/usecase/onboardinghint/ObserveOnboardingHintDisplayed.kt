/*
 * Emits whether the onboarding hint should be treated as displayed, combining the config's
 * processed flow with the hint store's shown flow.
 */
package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveOnboardingHintDisplayed(
    private val config: CartFeatureSet,
    private val onboardingHintDisplayedState: OnboardingHintStore,
    private val notificationPermissionStore: NotificationPreferences,
) {

    /**
     * True if processed, shown, or notifications not agreed; e.g. false, false with no agreement
     * gives true. The agreement is read synchronously on each combined emission, so a change to it
     * alone emits nothing.
     */
    fun observe(): Flow<Boolean> = combine(
        config.observeOnboardingHintProcessed(),
        onboardingHintDisplayedState.getHintShownFlow(),
    ) { processed, displayed ->
        processed ||
                !notificationPermissionStore.isNotificationsAgreement() ||
                displayed
    }
}
