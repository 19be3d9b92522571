/*
 * Adapts a plain function to a LiveData Observer and passes each changed value straight to it.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
  override fun onChanged(o: Any?) {
    function.invoke(o)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // Two observers are equal when they wrap the same function.
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * Hashes the wrapped function, so observers that are equal also share a hash code, as the
   * equality rule requires.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
