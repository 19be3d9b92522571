/*
 * Turns a Result into an Either by checking whether it holds an exception; only the failure side
 * goes through the caller's mapper.
 */
package eu.welsalor.mobile.utils.datacarrier.mappers

import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

public inline fun <T : Any, F : Any> Result<out T>.toEither(mapFailure: ((Throwable) -> F)): Either<T, F> {
    val e = this.exceptionOrNull()
    return if (e == null) Either.Success(this.getOrThrow())
    else Either.Failure(mapFailure(e))
}
