/*
 * Each emission, whatever its Unit value, leads to exactly one MainFragment.showOnboardingHint
 * call.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingHintRequestEmitter(private val mainFragment: MainFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        mainFragment.showOnboardingHint()
    }
}
