/*
 * Result with two cases: no payload, or server error with optional code and message.
 */
package eu.welsalor.mobile.domain.model.belnetra

sealed interface BelneTraResult {
    object Empty : BelneTraResult
    data class Server(val errorCode: Int?, val errorMessage: String?) : BelneTraResult
}
