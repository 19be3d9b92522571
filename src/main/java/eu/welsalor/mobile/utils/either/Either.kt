/*
 * Holds either a success value or a failure value, never both.
 */
package eu.welsalor.mobile.utils.either

sealed class Either<out S, out E> {

    data class Success<S>(val value: S) : Either<S, Nothing>()

    data class Failure<E>(val value: E) : Either<Nothing, E>()

}
