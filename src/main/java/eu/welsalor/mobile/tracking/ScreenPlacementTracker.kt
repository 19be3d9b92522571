/*
 * Reports that a document could not be generated for a screen placement because data was missing.
 * The event is tagged with the screen view id, the placement and the tab.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DocumentNotGeneratedMissingData

class ScreenPlacementTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackScreenPlacement(
        screenViewData: ScreenViewData,
        placement: Placement,
    ) {
        // No slug or document id is available here, unlike in MissingDataTracker, so only
        // screen-level fields are sent.
        analytics.track(
            DocumentNotGeneratedMissingData(
                screenViewId = screenViewData.screenViewId.value,
                placement = placement.value,
                tab = screenViewData.tab.raw,
            ),
        )
    }
}
