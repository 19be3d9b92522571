/*
 * Sends a sign-up event whose context is the stored auth context and whose status comes from a
 * success flag.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.Outcome
import eu.welsalor.mobile.tracking.internal.model.SignUpEvent
import eu.welsalor.mobile.tracking.internal.store.TextStore

class TrackAuthResult(
	private val analytics: AnalyticsTracker,
	private val authContextStore: TextStore
) {

	/**
	 * If no context has been stored, the Unknown screen type's raw value is sent instead, so the
	 * event is never skipped.
	 */
	fun trackAuthResult(isSuccess: Boolean) {
		analytics.track(
			SignUpEvent(
				context = authContextStore.value ?: ScreenType.Unknown.rawValue,
				status = Outcome.Factory.fromBoolean(isSuccess)
			)
		)
	}
}
