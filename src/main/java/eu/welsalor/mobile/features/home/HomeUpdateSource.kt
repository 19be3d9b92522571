package eu.welsalor.mobile.features.home

import kotlinx.coroutines.flow.Flow

/**
 * Each emitted Unit is a bare signal that carries no data.
 */
interface HomeUpdateSource {
    /** Stream of update signals for the home screen. */
    fun observeUpdates(): Flow<Unit>
}
