/*
 * Sends the single OpenFilter event object on every trackVisit call, with no parameters.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.OpenFilter

internal class VisitTracker internal constructor(
    private val analytics: AnalyticsTracker
) {
    fun trackVisit() {
        analytics.track(OpenFilter)
    }
}
