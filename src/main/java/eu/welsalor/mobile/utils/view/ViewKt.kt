/*
 * Wraps plain lambdas in ThrottledClickListener and DebouncedOnFocusChangeListener subclasses, so
 * callers need not subclass them. Clicks default to a 500 ms interval.
 */
package eu.welsalor.mobile.utils.view

import android.view.View

/**
 * Set a click listener while also debouncing the clicks by [minIntervalMillis].
 */
fun View.setOnDebouncedClickListener(
  minIntervalMillis: Long = 500,
  onDebouncedClick: (view: View) -> Unit,
) {
  setOnClickListener(object : ThrottledClickListener(minIntervalMillis) {
    override fun onThrottledClick(view: View) {
      onDebouncedClick(view)
    }
  })
}

/**
 * Assigning onFocusChangeListener replaces any focus listener that was set earlier.
 */
fun View.setOnFocusChangeAction(action: (view: View) -> Unit) {
  onFocusChangeListener = object : DebouncedOnFocusChangeListener() {
    override fun onDebouncedFocus(view: View) {
      action(view)
    }
  }
}
