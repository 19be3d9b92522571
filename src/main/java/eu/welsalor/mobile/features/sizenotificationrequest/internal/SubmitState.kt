package eu.welsalor.mobile.features.sizenotificationrequest.internal

/**
 * Submission progress; Failure may hold a null message when no text exists.
 */
internal sealed interface SubmitState {
    object Idle : SubmitState
    object Loading : SubmitState
    object Success : SubmitState
    data class Failure(val message: String?) : SubmitState
}
