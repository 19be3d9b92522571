/*
 * Sends the fixed promo-code-scanner event for the cart to the analytics tracker on each call of
 * trackDefault.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.CartPromoCodeScannerEvent

class DefaultEventTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackDefault() {
        analytics.track(CartPromoCodeScannerEvent)
    }
}
