/*
 * Exception form of a failed request: Server always carries a code, while Network wraps the
 * causing throwable and may lack one.
 */
package eu.welsalor.mobile.backend.network.common.requestresults

sealed class RequestFailureException : Exception() {

    abstract val errorCode: Int?

    data class Server(
        override val errorCode: Int,
        val errorBody: String? = null
    ) : RequestFailureException()

    data class Network(
        val throwable: Throwable,
        override val errorCode: Int? = null
    ) : RequestFailureException()
}
