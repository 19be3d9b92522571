/*
 * Delivers the text once it has stayed unchanged for 500 ms: each edit's onTextChanged cancels the
 * pending Timer, then afterTextChanged schedules a new one. onDebouncedTextChanged runs on the
 * Timer's background thread, not the UI thread.
 */
package eu.welsalor.mobile.utils.view

import android.text.Editable
import android.text.TextWatcher
import java.util.Timer
import java.util.TimerTask

internal abstract class DebouncedTextWatcher : TextWatcher {
    private var debounceTimer = Timer()

    override fun afterTextChanged(editable: Editable?) {
        debounceTimer = Timer()
        debounceTimer.schedule(object : TimerTask() {
            override fun run() {
                onDebouncedTextChanged(editable.toString())
            }
        }, 500)
    }

    abstract fun onDebouncedTextChanged(text: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        debounceTimer.cancel()
    }
}
