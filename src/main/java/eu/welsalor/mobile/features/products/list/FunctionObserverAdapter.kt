/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each value to that lambda. Its
 * equality and hash follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package eu.welsalor.mobile.features.products.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equals any Observer that also implements FunctionAdapter with an equal delegate, not only
     * instances of this class.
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
