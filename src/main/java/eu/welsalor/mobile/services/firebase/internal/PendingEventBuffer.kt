/*
 * Holds analytics data that arrives before the Firebase sink can take it: the latest consents and
 * user id, a list of events and a map of user properties.
 */
package eu.welsalor.mobile.services.firebase.internal

import java.util.Collections
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType

class PendingEventBuffer {
    private var userId: String? = null
    private var pendingConsents: ConsentState? = null
    private val events: MutableList<AnalyticsEvent> = Collections.synchronizedList(mutableListOf())
    private val userProperties: MutableMap<UserIdType, String> = Collections.synchronizedMap(mutableMapOf())

    fun setLegalConsents(legalConsents: ConsentState) {
        pendingConsents = legalConsents
    }

    fun addEvent(event: AnalyticsEvent) {
        events += event
    }

    fun putUserProperty(key: UserIdType, value: String) {
        userProperties[key] = value
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Hands over the stored consents at most once and then forgets them.
     */
    fun consumeLegalConsents(block: (ConsentState) -> Unit) {
        pendingConsents?.let(block)
        pendingConsents = null
    }

    /**
     * Runs the block under the list's lock and then clears the list, so each event is handed over
     * once.
     */
    fun drainEvents(block: (List<AnalyticsEvent>) -> Unit) {
        synchronized(events) {
            block(events)
            events.clear()
        }
    }

    /**
     * A stored null id is never passed to the block; it is only cleared.
     */
    fun consumeUserId(block: (String) -> Unit) {
        userId?.let(block)
        userId = null
    }

    /**
     * Never clears the map, so every call hands over all properties put so far.
     */
    fun drainUserProperties(block: (Map<UserIdType, String>) -> Unit) {
        synchronized(userProperties) {
            block(userProperties)
        }
    }
}
