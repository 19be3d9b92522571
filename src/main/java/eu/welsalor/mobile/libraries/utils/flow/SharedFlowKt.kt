/*
 * Creates shared flows that replay the latest value and drop the oldest when full, so emitters
 * never suspend.
 */
package eu.welsalor.mobile.libraries.utils.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(
    1,1,
    BufferOverflow.DROP_OLDEST
)
