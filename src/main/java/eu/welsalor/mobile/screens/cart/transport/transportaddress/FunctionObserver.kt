/*
 * Wraps a lambda as a LiveData observer whose equality and hash follow the wrapped lambda, so
 * another wrapper of the same lambda matches it when observers are removed.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
