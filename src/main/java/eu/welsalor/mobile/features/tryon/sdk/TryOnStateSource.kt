/*
 * Read side of TryOnStateHolder: the current state as state, and errors as events.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TryOnStateSource {
    val state: StateFlow<TryOnState>
    val errors: Flow<TryOnError>
}
