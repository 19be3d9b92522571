/*
 * Wraps a one-argument lambda as a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same lambda compare equal.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Accepts any Observer that is also a FunctionAdapter with an equal delegate, not only
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
