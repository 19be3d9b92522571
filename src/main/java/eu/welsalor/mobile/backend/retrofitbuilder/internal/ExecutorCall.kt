package eu.welsalor.mobile.backend.retrofitbuilder.internal

import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback

// Delegates everything to the wrapped call but enqueues it on the given executor.
internal class ExecutorCall<T>(private val executor: Executor, private val delegate: Call<T>) :
    Call<T> by delegate {
    override fun enqueue(callback: Callback<T>) {
        executor.execute { delegate.enqueue(callback) }
    }

    /**
     * Cloning wraps the cloned delegate, so a retried call still enqueues on the same executor.
     */
    override fun clone(): ExecutorCall<T> = ExecutorCall(executor, delegate.clone())
}
