/*
 * When the application is created, empties the session scroll cache and sends each reported tab's
 * deepest fully visible index, total component count and tab id string to the components-shown
 * tracker.
 */
package eu.welsalor.mobile.features.home.session

import android.app.Application

import eu.welsalor.mobile.tracking.TrackComponentsShown
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener

internal class SessionScrollLifecycle(
    private val sessionScrollCache: SessionScrollCache,
    private val trackHomeScroll: TrackComponentsShown,
) : ApplicationLifecycleListener {
    override fun onCreate(application: Application) {
        sessionScrollCache.clearAndNotify { tabId, scrollState ->
            trackHomeScroll.trackComponentsShown(
                scrollState.lastFullyVisibleComponentIndex,
                scrollState.totalComponentsCount,
                tabId.value,
            )
        }
    }
}
