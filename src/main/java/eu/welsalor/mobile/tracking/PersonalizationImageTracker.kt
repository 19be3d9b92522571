/*
 * Reports a click on a personalization banner image by copying the banner's placement, campaign
 * and personalization identifiers, plus the clicked image's raw URL, into one click event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.BannerClickedEvent

class PersonalizationImageTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackPersonalizationImage(imageUrl: Url, personalizationData: PersonalizationData) {
        // The slug feeds both creativeName and campaignName, so both are null together when there
        // is no slug; placement is the only copied field read without a null check.
        analytics.track(
            BannerClickedEvent(
                placement = personalizationData.placement.value,
                creativeName = personalizationData.slug?.value,
                campaignId = personalizationData.campaignId?.value,
                campaignName = personalizationData.slug?.value,
                persoId = personalizationData.persoId?.value,
                imageUrl = imageUrl.rawUrl,
            )
        )
    }
}
