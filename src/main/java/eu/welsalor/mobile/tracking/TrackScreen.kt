/*
 * Invokable use case that tracks a ScreenViewEvent built from the screen name's raw value and the
 * class simple name supplied by the caller.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScreenViewEvent

class TrackScreen(private val analytics: AnalyticsTracker) {
    operator fun invoke(classSimpleName: String, name: ScreenName) {
        analytics.track(ScreenViewEvent(name = name.raw, className = classSimpleName))
    }
}
