/*
 * Turns a clicked infobox into a promo-banner-open event with its id as text and its creative
 * name, then sends it.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PromoBannerOpenEvent

class TrackInfoboxClicked(private val analytics: AnalyticsTracker) {

	/**
	 * The id is converted with toString() because the event takes it as a string.
	 */
	fun trackInfoboxClick(infobox: InfoboxContent) {
		val event = PromoBannerOpenEvent(
			infoboxId = infobox.id.toString(),
			creativeName = infobox.creativeName
		)
		analytics.track(event)
	}
}
