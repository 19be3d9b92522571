/*
 * Hands each collected Int, unmodified, to MainFragment.updateProfileTabIndicator in the
 * collecting coroutine's context.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileTabIndicatorEmitter(private val mainFragment: MainFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        mainFragment.updateProfileTabIndicator(value)
    }
}
