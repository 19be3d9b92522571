/*
 * Holds one lazily started fetch as a Deferred. Awaiting it runs fetchData once and caches the
 * Either. fetchDataAndNotify swaps in a fresh Deferred, awaits it and pushes the result to every
 * registered listener.
 */
package eu.welsalor.mobile.utils.repositories.async

import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Repository that fetches data asynchronously using [scope] LazyDeferreds.
 *
 * @param T is a success type
 * @param E is a failure type
 */
abstract class EitherAsyncReactiveRepository<T, E>(
    private val scope: CoroutineScope
) {

    /**
     * A set, so adding the same lambda instance twice registers it only once.
     */
    private val listeners: MutableSet<(Either<T, E>) -> Unit> = mutableSetOf()

    /**
     * Created at construction but not started; fetchData first runs when something awaits it.
     */
    private var currentFlow: Deferred<Either<T, E>> = fetchDataLazyAsync()

    private fun fetchDataLazyAsync(): Deferred<Either<T, E>> = scope.async(
        start = CoroutineStart.LAZY,
    ) {
        fetchData()
    }

    protected abstract suspend fun fetchData(): Either<T, E>

    private fun notifyListeners(newData: Either<T, E>) =
        listeners.forEach { listener -> listener(newData) }

    private fun refreshFlow() {
        currentFlow = fetchDataLazyAsync()
    }

    /**
     * If fetchData throws, the exception propagates from await and no listener is called.
     */
    suspend fun fetchDataAndNotify(): Either<T, E> {
        refreshFlow()
        return currentFlow.await()
            .also { newData ->
                notifyListeners(newData)
            }
    }

    /**
     * Returns the cached result once the current fetch has finished, and never notifies listeners.
     */
    suspend fun awaitCurrentData(): Either<T, E> = currentFlow.await()

    fun addListener(
        listener: (Either<T, E>) -> Unit
    ) {
        listeners.add(listener)
    }

    fun removeListener(
        listener: (Either<T, E>) -> Unit
    ) {
        listeners.remove(listener)
    }
}
