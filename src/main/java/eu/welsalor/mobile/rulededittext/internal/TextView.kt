/*
 * Adapts a TextView's TextWatcher to a simple callback with the full text.
 */
package eu.welsalor.mobile.rulededittext.internal

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

internal fun TextView.addTextListener(listener: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Runs after every change, so the listener sees the complete edited text rather than the
        // changed range.
        override fun afterTextChanged(s: Editable) {
            listener(s.toString())
        }
    })
}
