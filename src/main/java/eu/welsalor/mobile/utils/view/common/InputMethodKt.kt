/*
 * Shows or hides the soft keyboard for a view through the system input method service.
 */
package eu.welsalor.mobile.utils.view.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

fun View.showKeyboard() {
    // Focus is requested first so the input method has this view as its target.
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    // If the service is unavailable this is a no-op; the window token ties the hide request to
    // this view's window.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focus is dropped before hiding so the view no longer holds input.
 */
fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    hideKeyboard()
}
