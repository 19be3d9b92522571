package eu.welsalor.mobile.utils.either

/**
 * Gives null on Failure, and also on a Success whose value is itself null.
 */
fun <S, E> Either<S, E>.successOrNull(): S? = (this as? Either.Success<S>)?.value

fun <S, E> Either<S, E>.isFailure(): Boolean = this is Either.Failure

fun <S, E> Either<S, E>.isSuccess(): Boolean = this is Either.Success

inline fun <S, E> Either<S, E>.onSuccess(action: (value: S) -> Unit): Either<S, E> {
    if (this is Either.Success) action(value)
    return this
}

inline fun <S, E> Either<S, E>.onFailure(action: (value: E) -> Unit): Either<S, E> {
    if (this is Either.Failure) action(value)
    return this
}

fun <S> S.asSuccess(): Either<S, Nothing> = Either.Success(this)

fun <E> E.asFailure(): Either<Nothing, E> = Either.Failure(this)
