/*
 * Adapts a one-argument function to a LiveData Observer, forwarding each change to it; equality
 * and hashing follow the wrapped function.
 */
package eu.welsalor.mobile.features.addresses.updatetransportaddress

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
