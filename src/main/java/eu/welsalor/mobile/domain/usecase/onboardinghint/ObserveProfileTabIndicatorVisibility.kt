/*
 * Emits whether the profile tab indicator should show, combining the hint store's shown flow with
 * the hint preferences' dismissed flow; nothing is emitted until both have emitted once.
 */
package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveProfileTabIndicatorVisibility(
    private val onboardingHintProcessState: OnboardingHintPreferences,
    private val onboardingHintDisplayedState: OnboardingHintStore,
) {
    fun observe(): Flow<Boolean> {
        // Visible only while shown and not dismissed: shown=true, dismissed=false gives true; once
        // dismissed turns true it becomes false.
        return combine(
            onboardingHintDisplayedState.getHintShownFlow(),
            onboardingHintProcessState.getDismissedFlow()
        ) { displayed, processed ->
            displayed && !processed
        }
    }
}
