/*
 * Passes tab events through a hot flow with no replay or buffer: emitTab waits for current
 * collectors and drops values when none exist.
 */
package eu.welsalor.mobile.features.bottomtabs

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TabSelectionFlow {

    private val mutableEvents = MutableSharedFlow<MainTab>()
    val events: SharedFlow<MainTab>
        get() = mutableEvents.asSharedFlow()

    suspend fun emitTab(currentTab: MainTab) {
        mutableEvents.emit(currentTab)
    }
}
