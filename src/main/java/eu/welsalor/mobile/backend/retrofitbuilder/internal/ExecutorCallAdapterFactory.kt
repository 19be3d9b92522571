/*
 * Makes asynchronous Retrofit calls get queued through a supplied Executor. The factory declines
 * any return type other than Call. Otherwise it takes the next adapter in Retrofit's chain to do
 * the real adaptation and wraps that adapter's Call in an ExecutorCall that uses the factory's
 * executor.
 */
package eu.welsalor.mobile.backend.retrofitbuilder.internal

import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ExecutorCallAdapterFactory(private val executor: Executor) : CallAdapter.Factory() {
    override fun get(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its remaining adapter factories.
        if (CallAdapter.Factory.getRawType(type) != Call::class.java) {
            return null
        }

        // Passing this factory as the one to skip makes Retrofit return the downstream adapter,
        // whose Call is the one that gets wrapped.
        val adapter = retrofit.nextCallAdapter(this, type, annotations) as CallAdapter<Any?, Call<*>>
        return ExecutorCallAdapter(adapter, this)
    }

    internal class ExecutorCallAdapter(
        private val adapter: CallAdapter<Any?, Call<*>>,
        private val factory: ExecutorCallAdapterFactory
    ) : CallAdapter<Any?, Any?> {
        override fun responseType(): Type = adapter.responseType()

        override fun adapt(call: Call<Any?>): ExecutorCall<*> =
            ExecutorCall(factory.executor, adapter.adapt(call))
    }
}
