package eu.welsalor.mobile.libraries.utils.loadingstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Transforms the success value of the [LoadingState] using the provided [transform] function.
 * If it's not success, it will never call the [transform] function and will return
 * the relevant loading state.
 */
suspend fun <T, R> LoadingState<T>.transformSuccessValue(
    transform: suspend (T) -> R,
): LoadingState<R> =
    when (this) {
        // Non-success states hold no value, so they pass through unchanged, retyped to R. The
        // transform function runs only for Success.
        LoadingState.Loading -> LoadingState.Loading
        LoadingState.Error -> LoadingState.Error
        is LoadingState.Success -> LoadingState.Success(transform(value))
        is LoadingState.Idle -> LoadingState.Idle
    }

/**
 * Performs a [transform] with two values.
 * ``` kotlin
 * // This is the base usage:
 * val firstValue: LoadingState<T> = [...]
 * val secondValue: LoadingState<R> = [...]
 * val resultLoadingState: LoadingState<Pair<T,R>> = if (firstValue is LoadingState.Success &&
 *     secondValue is LoadingState.Success
 * ) {
 *      LoadingState.Success(Pair(firstValue.value, secondValue.value))
 * } else if (firstValue ==  LoadingState.Idle && secondValue ==  LoadingState.Idle) {
 *      LoadingState.Idle
 * } else if (firstValue is LoadingState.Error || secondValue is LoadingState.Error) {
 *      LoadingState.Error
 * } else LoadingState.Loading
 * ```
 * With our method, you can simply write any operation, which will be performed assuming both
 * loading states are successful.
 * ``` kotlin
 * val sum: LoadingState<Int> = firstValue.combine(secondValue) { a, b -> a+b }
 * ```
 *
 * Result priorities:
 * If any operand is [LoadingState.Loading], completely ignore the other one.
 * Result is further in order:
 *      If any operand [LoadingState.Idle], then completely ignore the other one.
 *      If both operands are [LoadingState.Success], then wrap result of the [transform] operation.
 *      If any of operand is [LoadingState.Error], then result is [LoadingState.Error]
 */
fun <T1, T2, R> LoadingState<T1>.combine(
    other: LoadingState<T2>,
    transform: (T1, T2) -> R,
): LoadingState<R> = when {
    // If this is Loading, other state doesn't matter
    this == LoadingState.Loading -> LoadingState.Loading

    // If other is Loading, other loading state doesn't matter
    other == LoadingState.Loading -> LoadingState.Loading

    // If at least one is idle, other state doesn't matter, it hasn't started
    this == LoadingState.Idle || other == LoadingState.Idle -> LoadingState.Idle

    // If both are success, transform their values and return as success
    this is LoadingState.Success && other is LoadingState.Success ->
        LoadingState.Success(transform(this.value, other.value))

    // Else something has not worked, error occurred
    else -> LoadingState.Error
}

/**
 * Maps the success value of the [LoadingState] using the provided [transform] function.
 * If it's not success, it will never call the [transform] function and will return
 * the relevant loading state.
 */
fun <T, R> Flow<LoadingState<T>>.mapSuccess(
    transform: suspend (T) -> R,
): Flow<LoadingState<R>> = map { loadingState ->
    loadingState.transformSuccessValue(transform)
}.distinctUntilChanged()

/**
 * Performs [action] for every [LoadingState.Success] value.
 * Returns a flow of success values.
 */
fun <T> Flow<LoadingState<T>>.onSuccess(action: (T) -> Unit): Flow<T> = flow {
    // Only Success values reach downstream. Idle, Loading and Error are dropped, so the returned
    // flow carries plain values, not states.
    collect {
        if (it is LoadingState.Success) {
            // The action runs before emit, so its side effect happens before collectors see the
            // value. If it throws, the flow fails and that value is never emitted.
            action(it.value)
            // Emit suspends until the downstream collector has handled the value, so the next
            // upstream state is not processed before then.
            emit(it.value)
        }
    }
}

fun <T1, T2, R> LoadingState<T1>.combineLoadingStates(other: LoadingState<T2>, transform: (T1, T2) -> R): LoadingState<R> =
    combine(other, transform)

fun <T, R> Flow<LoadingState<T>>.mapLoadingState(transform: suspend (T) -> R): Flow<LoadingState<R>> = mapSuccess(transform)

fun <T> Flow<LoadingState<T>>.onEachLoaded(action: (T) -> Unit): Flow<T> = onSuccess(action)
