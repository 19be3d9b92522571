/*
 * Turns each Unit signal from flow into one MainFragment.onOnboardingHintDismissed call via
 * OnboardingHintDismissedEmitter, until the flow completes.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.Flow

internal class OnboardingHintDismissedCollector(val flow: Flow<Unit>, private val mainFragment: MainFragment) {
    suspend fun collect() {
        flow.collect(OnboardingHintDismissedEmitter(mainFragment))
    }
}
