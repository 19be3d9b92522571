/*
 * Wraps a `(T) -> Unit` lambda as an Observer that passes each changed value straight to it. Both
 * equals and hashCode delegate to the lambda, so they stay consistent with each other.
 */
package eu.welsalor.mobile.features.products.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Can return true for objects of other classes, as long as they are Observer and
     * FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
