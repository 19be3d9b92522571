/*
 * Reports a screen document whose data type did not match what was expected. The caller supplies
 * both type names, and the event also carries the screen view id, the tab and the placement.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DocumentNotGeneratedMismatchEvent

class DataTypeMismatchTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackDataTypeMismatch(
        screenViewData: ScreenViewData,
        expectedDataType: String,
        actualDataType: String,
        placement: Placement,
    ) {
        // Both type strings are passed through unchanged, so callers decide how types are named in
        // analytics.
        analytics.track(
            DocumentNotGeneratedMismatchEvent(
                screenViewId = screenViewData.screenViewId.value,
                placement = placement.value,
                expectedType = expectedDataType,
                actualType = actualDataType,
                tab = screenViewData.tab.raw,
            ),
        )
    }
}
