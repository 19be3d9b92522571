/*
 * Reports a structural parsing error in a screen's personalization content as a data-parsing error
 * with the Structure category.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DataParsingErrorEvent
import eu.welsalor.mobile.tracking.internal.model.ErrorCategory

class ScreenStructureTracker(
    private val analytics: AnalyticsTracker,
) {
    /**
     * Slug, uuid and placement all default to null, so a caller can report an error for the whole
     * screen before any document is known. The uuid is sent as documentId.
     */
    fun trackScreenStructure(
        screenViewData: ScreenViewData,
        slug: String? = null,
        uuid: String? = null,
        placement: Placement? = null,
    ) {
        analytics.track(
            DataParsingErrorEvent(
                screenViewId = screenViewData.screenViewId.value,
                slug = slug,
                documentId = uuid,
                placement = placement?.value,
                tab = screenViewData.tab.raw,
                issueType = ErrorCategory.Structure,
            ),
        )
    }
}
