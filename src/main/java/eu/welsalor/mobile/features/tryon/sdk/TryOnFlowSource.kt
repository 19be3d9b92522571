/*
 * Read side of TryOnFlowHolder: the current progress as state, and error codes as one-off events.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface TryOnFlowSource {
    val progress: StateFlow<TryOnProgress>
    val errorCodes: Flow<TryOnErrorCode>
}
