package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScreenView2

class TrackScreen(private val analytics: AnalyticsTracker) {
    /**
     * The class name goes into trackingSection and the enum's raw value into screenType.
     */
    operator fun invoke(classSimpleName: String, name: ScreenName) {
        analytics.track(ScreenView2(name = name.raw, className = classSimpleName))
    }
}
