/*
 * Reports that personalization banner images were seen, sending one seen event per call that
 * covers every passed image URL together with the banner's placement and campaign identifiers.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.BannerSeenEvent

class PersonalizationImagesTracker(
    private val analytics: AnalyticsTracker
) {
    fun trackPersonalizationImages(imagesUrls: List<Url>, personalizationData: PersonalizationData) {
        // The field mapping matches the click tracker, with the slug used for both names; an empty
        // URL list still sends an event, with empty imageUrls.
        analytics.track(
            BannerSeenEvent(
                placement = personalizationData.placement.value,
                creativeName = personalizationData.slug?.value,
                campaignId = personalizationData.campaignId?.value,
                campaignName = personalizationData.slug?.value,
                persoId = personalizationData.persoId?.value,
                imageUrls = imagesUrls.map { it.rawUrl }
            )
        )
    }
}
