/*
 * Runs onDebouncedFocus in a coroutine on view.viewScope when the view gains focus. The view stays
 * disabled from before the callback until 500 ms after it returns, and losing focus does nothing.
 */
package eu.welsalor.mobile.utils.view

import android.view.View
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DebouncedOnFocusChangeListener : View.OnFocusChangeListener {
    abstract fun onDebouncedFocus(view: View)

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.viewScope.launch {
                view.isEnabled = false
                onDebouncedFocus(view)
                delay(500)
                view.isEnabled = true
            }
        }
    }
}
