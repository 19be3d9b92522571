/*
 * Wraps a one-argument function as a LiveData Observer.
 */
package eu.welsalor.mobile.features.cart

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers count as equal when they delegate to the same function, so a new wrapper can
     * match one that was registered earlier.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
