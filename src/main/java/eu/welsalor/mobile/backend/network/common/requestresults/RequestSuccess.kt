/*
 * Successful request result pairing the status code with a body of type BodyType.
 */
package eu.welsalor.mobile.backend.network.common.requestresults

data class RequestSuccess<BodyType>(
    val successCode: Int,
    val body: BodyType
)
