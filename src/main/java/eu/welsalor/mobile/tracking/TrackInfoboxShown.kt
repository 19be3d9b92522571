/*
 * Sends a promo-banner-close event built from a shown infobox's id and creative name.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.PromoBannerCloseEvent

class TrackInfoboxShown(private val analytics: AnalyticsTracker) {

	/**
	 * Builds the same two fields as TrackInfoboxClicked; only the event type differs between the
	 * two.
	 */
	fun trackInfobox(infobox: InfoboxContent) {
		val event = PromoBannerCloseEvent(
			infoboxId = infobox.id.toString(),
			creativeName = infobox.creativeName
		)
		analytics.track(event)
	}
}
