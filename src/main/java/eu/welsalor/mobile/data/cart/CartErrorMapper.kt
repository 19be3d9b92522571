/*
 * Sorts any failure into a cart error category: network and server request failures keep their
 * kind, and every other throwable becomes Unknown.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.model.cart.ErrorSource

public fun Throwable.toCartError(): ErrorSource {
    return when (this) {
        is RequestFailureException.Network -> ErrorSource.Network
        is RequestFailureException.Server -> ErrorSource.Server
        else -> ErrorSource.Unknown
    }
}
