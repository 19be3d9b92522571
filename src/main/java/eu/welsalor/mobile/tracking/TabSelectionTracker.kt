/*
 * Reports each home screen tab selection by sending a HomeScreenTabOpen event built from the given
 * tab id unchanged.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.HomeScreenTabOpen

internal class TabSelectionTracker internal constructor(
    private val analytics: AnalyticsTracker,
) {
    fun trackTabSelected(tabId: String) {
        analytics.track(HomeScreenTabOpen(tabId))
    }
}
