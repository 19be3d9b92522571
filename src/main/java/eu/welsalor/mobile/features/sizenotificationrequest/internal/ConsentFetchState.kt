package eu.welsalor.mobile.features.sizenotificationrequest.internal

import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent

/**
 * Consent loading progresses Idle, Fetching, then Fetched or FetchingFailure; failure text may be
 * null.
 */
internal sealed interface ConsentFetchState {
    object Idle : ConsentFetchState
    object Fetching : ConsentFetchState
    data class Fetched(val consents: List<ReadOnlyConsent>) : ConsentFetchState
    data class FetchingFailure(val message: String?) : ConsentFetchState
}
