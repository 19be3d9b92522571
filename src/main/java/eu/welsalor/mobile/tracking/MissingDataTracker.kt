/*
 * Reports a personalization document that lacks data it needs as a data-parsing error with the
 * MissingData category. Its fields come from the screen view and from the personalization data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DataParsingErrorEvent
import eu.welsalor.mobile.tracking.internal.model.ErrorCategory

class MissingDataTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackMissingData(
        screenViewData: ScreenViewData,
        personalizationData: PersonalizationData,
    ) {
        // The slug and uuid may be absent and are sent as null. The placement and screen view id
        // are always present, because they are read without null checks.
        analytics.track(
            DataParsingErrorEvent(
                screenViewId = screenViewData.screenViewId.value,
                slug = personalizationData.slug?.value,
                documentId = personalizationData.uuid?.value,
                placement = personalizationData.placement.value,
                tab = screenViewData.tab.raw,
                issueType = ErrorCategory.MissingData,
            ),
        )
    }
}
