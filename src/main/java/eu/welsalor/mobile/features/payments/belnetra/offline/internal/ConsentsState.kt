/*
 * Screen states of BelneTraConsentsViewModel. Only PaymentUrl and Error carry data, and Error's
 * fields are null for non-server failures.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline.internal

import eu.welsalor.mobile.domain.model.belnetra.BelneTraUrl

internal sealed class ConsentsState {

    object Idle : ConsentsState()

    object Loading : ConsentsState()

    data class PaymentUrl(val url: BelneTraUrl) : ConsentsState()

    data class Error(val errorCode: Int?, val errorMessage: String?) : ConsentsState()
}
