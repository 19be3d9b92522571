/*
 * Reports each login attempt as one UserLogInAttempt event carrying the stored auth context and
 * the outcome of the attempt.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.Outcome
import eu.welsalor.mobile.tracking.internal.model.UserLogInAttempt
import eu.welsalor.mobile.tracking.internal.store.TextStore

internal class LoginTracker internal constructor(
    private val analytics: AnalyticsTracker,
    private val authContextStore: TextStore
) {

    fun trackLogin(isSuccessful: Boolean) {
        // If the store holds no value, the context falls back to ScreenType.Unknown's raw string,
        // so the event is still sent.
        val authContext = authContextStore.value ?: ScreenType.Unknown.rawValue
        analytics.track(
            UserLogInAttempt(
                context = authContext,
                status = Outcome.fromBoolean(isSuccessful)
            )
        )
    }
}
