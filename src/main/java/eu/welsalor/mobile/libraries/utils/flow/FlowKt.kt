/*
 * Adds Flow operators: pairing the latest values of two flows, mapping elements with a bounded
 * number of concurrent transforms while keeping input order, and running an action on the first
 * element only. In concurrentMap, a producer coroutine starts one lazy task per upstream value and
 * queues it in a channel, and the collector awaits the tasks in queue order.
 */
package eu.welsalor.mobile.libraries.utils.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select

/**
 * Emits nothing until both flows have emitted, then emits a pair on each new value from either
 * flow.
 */
fun<T1 : Any, T2 : Any> Flow<T1>.combine(flow: Flow<T2>): Flow<Pair<T1, T2>> {
    return combine(this,flow) { t1, t2 -> t1 to t2}
}

fun <T, R> Flow<T>.concurrentMap(
    concurrencyLevel: Int = DEFAULT_CONCURRENCY,
    transform: suspend (T) -> R
): Flow<R> {
    require(concurrencyLevel > 0) {
        "Expected positive concurrency level, but had $concurrencyLevel"
    }

    return flow {
        coroutineScope {
            // Deferreds are queued in upstream order, and the capacity limits how far the producer
            // can run ahead of the emitter.
            val buffer = produce<Deferred<R>>(capacity = concurrencyLevel) {
                val tasks = LinkedHashSet<Deferred<R>>()
                collect { value ->
                    // When the limit is reached, wait for any running task to finish before starting a new one
                    if (tasks.size >= concurrencyLevel) {
                        // Suspends until whichever running task completes first, freeing one slot.
                        val finished = select<Deferred<R>> {
                            tasks.forEach { task -> task.onJoin { task } }
                        }
                        tasks.remove(finished)
                    }
                    val nextTask = async(start = CoroutineStart.LAZY) { transform(value) }
                    // Sending before starting means a full buffer delays the task's start.
                    send(nextTask)
                    nextTask.start()
                    tasks.add(nextTask)
                }
                tasks.clear()
            }
            // Awaiting in queue order keeps output in input order, even when later tasks finish
            // first.
            for (e in buffer) emit(e.await())
        }
    }
}

fun <T: Any> Flow<T>.onFirst(action: suspend (T) -> Unit): Flow<T>
    = flow {
    // Per-collection flag, so each collector runs the action once.
    var first = true

    collect { value ->
        if (first) {
            first = false
            action(value)
        }
        emit(value)
    }
}
