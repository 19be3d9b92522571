/*
 * Reports a chosen audience preference as a SelectPreferencesEvent. The audience is sent through
 * toString and the origin through its rawValue, both as positional arguments.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SelectPreferencesEvent

class UserPreferenceTracker internal constructor(
    private val analytics: AnalyticsTracker
) {
    fun trackUserPreference(userPreference: Audience, context: SettingsOrigin) {
        analytics.track(
            SelectPreferencesEvent(
                userPreference.toString(),
                context.rawValue
            )
        )
    }
}
