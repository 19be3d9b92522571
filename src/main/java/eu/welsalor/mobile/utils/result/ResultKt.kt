/*
 * Wraps throwing blocks in Kotlin's Result, reads values out of it, transforms successes and
 * recovers from failures. Many helpers first test isSuccess, isFailure or exceptionOrNull() and
 * only then cast the stored value to T, which is why they suppress unchecked-cast warnings. map,
 * mapCatching and flatMap pass a failure on by rebuilding a Result around the same stored value,
 * so the original exception is kept. asSuccess and asFailure lift a plain value or throwable into
 * a Result, and success and failure forward to onSuccess and onFailure.
 */
package eu.welsalor.mobile.utils.result

/**
 * Runs the block; a thrown exception becomes a failure.
 */
inline fun <R> runCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * Runs block with the receiver as this. Like the top-level form, it catches every Throwable,
 * Errors included.
 */
inline fun <T, R> T.runCatching(block: T.() -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }

@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.getOrThrow(): T {
    // throwOnFailure throws the stored exception, so the cast below runs only on success.
    throwOnFailure()
    return value as T
}

@Suppress("UNCHECKED_CAST")
fun <T> Result<T>.getOrNull(): T? =
    if (isFailure) null else value as T

@Suppress("UNCHECKED_CAST")
inline fun <R, T : R> Result<T>.getOrElse(onFailure: (exception: Throwable) -> R): R =
    when (val exception = exceptionOrNull()) {
        // This branch is reached only when there is no exception, so value holds a T.
        null -> value as T
        else -> onFailure(exception)
    }

@Suppress("UNCHECKED_CAST")
inline fun <R, T> Result<T>.fold(
    onSuccess: (value: T) -> R,
    onFailure: (exception: Throwable) -> R,
): R =
    when (val exception = exceptionOrNull()) {
        null -> onSuccess(value as T)
        else -> onFailure(exception)
    }

/**
 * A failure is passed on unchanged; exceptions thrown by the transform propagate.
 */
@Suppress("UNCHECKED_CAST")
inline fun <R, T> Result<T>.map(transform: (value: T) -> R): Result<R> =
    if (isSuccess) Result.success(transform(value as T)) else Result(value)

/**
 * Like map, but an exception thrown by the transform becomes a failure.
 */
@Suppress("UNCHECKED_CAST")
inline fun <R, T> Result<T>.mapCatching(transform: (value: T) -> R): Result<R> =
    if (isSuccess) runCatching { transform(value as T) } else Result(value)

@Suppress("UNCHECKED_CAST")
inline fun <R, T> Result<T>.flatMap(transform: (value: T) -> Result<R>): Result<R> =
    if (isSuccess) transform(value as T) else Result(value)

inline fun <R, T : R> Result<T>.recover(transform: (exception: Throwable) -> R): Result<R> =
    when (val exception = exceptionOrNull()) {
        // A success is returned as is, because T being a subtype of R lets this Result<T> stand as
        // a Result<R>.
        null -> this
        else -> Result.success(transform(exception))
    }

/**
 * Unlike recover, an exception thrown by transform becomes a new failure instead of propagating.
 */
inline fun <R, T : R> Result<T>.recoverCatching(transform: (exception: Throwable) -> R): Result<R> =
    when (val exception = exceptionOrNull()) {
        null -> this
        else -> runCatching { transform(exception) }
    }

@Suppress("UNCHECKED_CAST")
inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    if (isSuccess) action(value as T)
    return this
}

inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    // exceptionOrNull is non-null only on failure, so action runs only then, and the same Result
    // is returned for chaining.
    exceptionOrNull()?.let { action(it) }
    return this
}

/**
 * Gives the success value, or throws the exception the block makes from the failure.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> Result<T>.orThrow(exception: (cause: Throwable) -> Throwable): T =
    when (val cause = exceptionOrNull()) {
        null -> value as T
        else -> throw exception(cause)
    }

fun <T> T.asSuccess(): Result<T> = Result.success(this)

/**
 * Result is covariant, so this Result<Nothing> can be assigned where any Result<T> is expected.
 */
fun Throwable.asFailure(): Result<Nothing> = Result.failure(this)

inline fun <T> Result<T>.success(action: (value: T) -> Unit): Result<T> = onSuccess(action)

inline fun <T> Result<T>.failure(action: (exception: Throwable) -> Unit): Result<T> = onFailure(action)
