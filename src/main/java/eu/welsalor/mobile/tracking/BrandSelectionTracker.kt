/*
 * Reports a brand selection as up to two independent analytics events, one for chosen recommended
 * producers and one for reusing a last-selected brand.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.BrandsFromRecommendedChosen
import eu.welsalor.mobile.tracking.internal.model.LastChosenProducer

class BrandSelectionTracker(private val analytics: AnalyticsTracker) {
    fun trackBrandSelection(recommendedBrandProducers: List<String>, isAnyBrandChosenFromLastSelected: Boolean) {
        // An empty list sends nothing rather than an event with no producers.
        if (recommendedBrandProducers.isNotEmpty()) {
            analytics.track(BrandsFromRecommendedChosen(recommendedBrandProducers))
        }

        if (isAnyBrandChosenFromLastSelected) {
            analytics.track(LastChosenProducer)
        }
    }
}
