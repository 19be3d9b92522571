/*
 * Failure of a request, with an optional HTTP code and typed error body.
 */
package eu.welsalor.mobile.backend.network.common.requestresults

data class RequestFailure<E>(
    val errorCode: Int? = null,
    val errorBody: E? = null
)
