/*
 * Extension helpers for Either that test which side it holds, run side effects, wrap values, and
 * map or fold either side; each one branches on whether the receiver is Success or Failure.
 */
package eu.welsalor.mobile.utils.either

fun <S, E> Either<S, E>.successOrNull(): S? = (this as? Either.Success<S>)?.value

fun <S, E> Either<S, E>.isFailure(): Boolean = this is Either.Failure

fun <S, E> Either<S, E>.isSuccess(): Boolean = this is Either.Success

/**
 * Runs action only on Success and returns the same receiver, so it can be chained with onFailure.
 */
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

inline fun <S, E> Either<S, E>.success(action: (value: S) -> Unit): Either<S, E> = onSuccess(action)

/**
 * The Failure branch returns the receiver itself, which fits Either<R, E> because Failure's
 * success type is Nothing and both type parameters are covariant.
 */
inline fun <S, E, R> Either<S, E>.map(transform: (value: S) -> R): Either<R, E> = when (this) {
    is Either.Success -> Either.Success(transform(value))
    is Either.Failure -> this
}

inline fun <S, E, R> Either<S, E>.mapFailure(transform: (value: E) -> R): Either<S, R> = when (this) {
    is Either.Success -> this
    is Either.Failure -> Either.Failure(transform(value))
}

/**
 * Folds both sides into one value: left takes the success value, right the failure value.
 */
inline fun <S, E, R> Either<S, E>.transform(left: (value: S) -> R, right: (value: E) -> R): R = when (this) {
    is Either.Success -> left(value)
    is Either.Failure -> right(value)
}

inline fun <S, E, R> Either<S, E>.fold(onSuccess: (value: S) -> R, onFailure: (value: E) -> R): R = when (this) {
    is Either.Success -> onSuccess(value)
    is Either.Failure -> onFailure(value)
}
