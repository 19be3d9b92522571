package eu.welsalor.mobile.analytics

import eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver.FragmentLifecycleEvent
import eu.welsalor.mobile.tracking.TrackScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ScreenViewTracker(private val trackScreen: TrackScreen) {

    /**
     * Both the simple class name and the derived screen name are reported.
     */
    private fun trackEvent(event: FragmentLifecycleEvent) {
        trackScreen(
                event.fragmentClass.simpleName,
                event.fragmentClass.toScreenName()
        )
    }

    /**
     * Only resumed screen fragments are reported. Events pass through unchanged, and nothing is
     * tracked until the flow is collected.
     */
    fun Flow<FragmentLifecycleEvent>.track(): Flow<FragmentLifecycleEvent> =
            filterOutNonScreenFragments()
                    .filterResumeEvents()
                    .onEach(::trackEvent)
}
