/*
 * Submit request states: idle, loading, success, or failure with an optional message.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

internal sealed interface RequestState {
    object Idle : RequestState
    object Loading : RequestState
    object Success : RequestState
    data class Failure(val message: String?) : RequestState
}
