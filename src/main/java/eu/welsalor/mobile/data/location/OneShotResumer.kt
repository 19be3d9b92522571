/*
 * Wraps a continuation so that only the first resume reaches it; later calls do nothing.
 */
package eu.welsalor.mobile.data.location

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OneShotResumer<T>(
    private var continuation: Continuation<T>?,
) {
    fun resume(value: T) {
        continuation?.resume(value)
        continuation = null
    }
}
