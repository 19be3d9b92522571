/*
 * Forwards personalized horizontal image list events to two trackers. A list update reports all of
 * the list's image URLs in one call. Each inserted child reports only its own URL. Both calls also
 * pass the list's personalization data.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.analytics

import eu.welsalor.mobile.features.modularview.model.ImageItem
import eu.welsalor.mobile.features.modularview.model.PersonalizedHorizontalImageList
import eu.welsalor.mobile.features.modularview.observators.listeners.RowListener
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver
import eu.welsalor.mobile.tracking.PersonalizationImageTracker
import eu.welsalor.mobile.tracking.PersonalizationImagesTracker

class PersonalizedImageAnalytics(
    private val trackPersonalizedImagesListSeen: PersonalizationImagesTracker,
    private val trackPersonalizedImageClick: PersonalizationImageTracker,
) : SeenOnceObserver, RowListener {

    /**
     * Maps the images to their source URLs in list order, so an empty list still makes one call,
     * with an empty URL list.
     */
    override fun personalizedHorizontalImageListUpdated(item: PersonalizedHorizontalImageList) {
        trackPersonalizedImagesListSeen.trackPersonalizationImages(
            item.images.map { it.sourceUrl },
            item.personalizationData
        )
    }

    /**
     * The index is ignored. Only the child's URL and its parent list's personalization data reach
     * the tracker.
     */
    override fun childInserted(
        item: PersonalizedHorizontalImageList,
        child: ImageItem,
        index: Int,
    ) {
        trackPersonalizedImageClick.trackPersonalizationImage(
            child.sourceUrl,
            item.personalizationData
        )
    }
}
