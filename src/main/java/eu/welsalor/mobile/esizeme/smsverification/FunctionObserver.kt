/*
 * Adapts a Kotlin function into a LiveData Observer. Its equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package eu.welsalor.mobile.esizeme.smsverification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate() = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
