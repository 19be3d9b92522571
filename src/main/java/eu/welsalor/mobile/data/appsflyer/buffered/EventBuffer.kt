package eu.welsalor.mobile.data.appsflyer.buffered

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import java.util.Collections

/**
 * Buffer for temporarily storing analytics data.
 *
 * Stores events, user properties and legal consents in memory until
 * they can be sent.
 */
class EventBuffer {

    /**
     * Only the latest consent state is kept, and it is not synchronized like the collections
     * below.
     */
    private var legalConsents: ConsentState? = null
    private val eventsBuffer = Collections.synchronizedList(mutableListOf<AnalyticsEvent>())
    /**
     * Keyed by type, so a later value for the same key replaces the earlier one.
     */
    private val userPropertiesBuffer = Collections.synchronizedMap(mutableMapOf<UserIdType, String>())

    /** Caches legal consent state until analytics is available. */
    fun setLegalConsents(legalConsents: ConsentState) {
        this.legalConsents = legalConsents
    }

    /** Adds an event to the analytics buffer queue. */
    fun addEvent(event: AnalyticsEvent) {
        eventsBuffer.add(event)
    }

    /** Stores/overwrites a user property in the buffer map. */
    fun putUserProperty(key: UserIdType, value: String) {
        userPropertiesBuffer[key] = value
    }

    /**
     * Executes provided block with legal consents consuming them to the block.
     *
     * @param block Function to process legal consents data
     */
    fun consumeLegalConsents(block: (ConsentState) -> Unit) {
        // One-shot: the value is cleared, so a second call does nothing until consents are set
        // again.
        legalConsents?.let(block)
        legalConsents = null
    }

    /**
     * Executes provided block with events list consuming all buffered events.
     *
     * @param block Function to process buffered events
     */
    fun consumeEvents(block: (List<AnalyticsEvent>) -> Unit) = synchronized(eventsBuffer) {
        // The block gets the live list, not a copy, and must not keep it. addEvent calls block on
        // the list's lock until the clear finishes, so no event is lost between send and clear.
        block(eventsBuffer)
        eventsBuffer.clear()
    }

    /**
     * Executes provided block with user properties map consuming all buffered properties.
     *
     * @param block Function to process buffered user properties
     */
    fun consumeUserProperties(block: (Map<UserIdType, String>) -> Unit) = synchronized(userPropertiesBuffer) {
        // Same contract as consumeEvents: the live map is handed over and cleared under its lock.
        block(userPropertiesBuffer)
        userPropertiesBuffer.clear()
    }
}
