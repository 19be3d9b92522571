package eu.welsalor.mobile.utils.either

/**
 * Gives null on Failure, and also on a Success whose value is itself null.
 */
fun <S, E> Either<S, E>.successOrNull(): S? = (this as? Either.Success<S>)?.value

fun <S, E> Either<S, E>.isFailure(): Boolean = this is Either.Failure

fun <S, E> Either<S, E>.isSuccess(): Boolean = this is Either.Success
