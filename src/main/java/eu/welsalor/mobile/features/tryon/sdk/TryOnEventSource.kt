/*
 * Exposes try-on events as a Flow for consumers.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow

interface TryOnEventSource {
    val events: Flow<TryOnEvent>
}
