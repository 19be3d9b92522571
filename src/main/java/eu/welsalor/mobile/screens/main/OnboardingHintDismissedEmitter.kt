/*
 * Ignores the Unit payload, so every emission, duplicates included, triggers exactly one
 * MainFragment.onOnboardingHintDismissed call.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingHintDismissedEmitter(private val mainFragment: MainFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        mainFragment.onOnboardingHintDismissed()
    }
}
