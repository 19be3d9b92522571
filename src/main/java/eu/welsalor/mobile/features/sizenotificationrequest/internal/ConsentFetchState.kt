/*
 * States of loading read-only consents: idle, fetching, a fetched list, or a failure with an
 * optional message.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent

internal sealed interface ConsentsRequestState {
    object Idle : ConsentsRequestState
    object Fetching : ConsentsRequestState
    data class Fetched(val consents: List<ReadOnlyConsent>) : ConsentsRequestState
    data class FetchingFailure(val message: String?) : ConsentsRequestState
}
