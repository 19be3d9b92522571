/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same lambda compare equal and hash alike.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Basic implementation of a single-argument Observer interface for lambdas.
 */
internal class FunctionObserver<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) = function.invoke(value)
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
