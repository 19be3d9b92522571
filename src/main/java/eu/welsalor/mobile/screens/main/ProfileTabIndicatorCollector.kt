/*
 * Delivers each Int from flow to MainFragment.updateProfileTabIndicator via
 * ProfileTabIndicatorEmitter, suspending until the flow completes.
 */
package eu.welsalor.mobile.screens.main

import kotlinx.coroutines.flow.Flow

internal class ProfileTabIndicatorCollector(val flow: Flow<Int>, private val mainFragment: MainFragment) {
    suspend fun collect() {
        flow.collect(ProfileTabIndicatorEmitter(mainFragment))
    }
}
