/*
 * Load outcome: idle, empty, success with a value, or failure, either unavailable or a server
 * error with an optional code.
 */
package eu.welsalor.mobile.features.filters.model

internal sealed interface Result<out T> {
    sealed interface Failure : Result<Nothing> {
        object Unavailable : Failure
        data class ServerFailure(val errorCode: Int? = null) : Failure
    }

    object Idle : Result<Nothing>
    object Empty : Result<Nothing>
    data class Success<out T>(val value: T) : Result<T>
}
