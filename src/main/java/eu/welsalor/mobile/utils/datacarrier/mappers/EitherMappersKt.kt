/*
 * Converts an Either into a Result. A success value is passed through or mapped, and a failure
 * value becomes a Throwable, built either by a caller-supplied mapper or as an
 * IllegalStateException.
 */
package eu.welsalor.mobile.utils.datacarrier.mappers

import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

/**
 * The success value is dropped, and a failure value survives only as its toString() text in the
 * exception message.
 */
public fun <T : Any, E : Any> Either<out T, out E>.toUnitResult(): Result<Unit> = when(this) {
    is Either.Success<T> -> Result.success(Unit)
    is Either.Failure<E> -> Result.failure(IllegalStateException(this.value.toString()))
}

public inline fun <T : Any, E : Any, S> Either<out T, out E>.mapToResult(
        mapSuccess: (value: T) -> S,
        mapFailure: (value: E) -> Throwable
): Result<S> = when (this) {
    is Either.Success -> Result.success(mapSuccess(this.value))
    is Either.Failure -> Result.failure(mapFailure(this.value))
}

public inline fun <T : Any, E : Any, S> Either<out T, out E>.toResult(
        mapSuccess: (value: T) -> S,
        mapFailure: (value: E) -> Throwable
): Result<S> = mapToResult(mapSuccess, mapFailure)
