/*
 * Collapses runs of whitespace in edited text after each change.
 */
package eu.welsalor.mobile.forms.userNameForm

import android.text.Editable
import android.text.TextWatcher
import eu.welsalor.mobile.utils.string.collapseWhitespace

class WhitespaceCollapsingWatcher : TextWatcher {

    private fun hasRepeatedWhitespace(text: CharSequence): Boolean =
        repeatedWhitespaceRegex.find(text) != null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        val text = editable
        // Changing the Editable here calls afterTextChanged again. This early return ends that
        // repeat once no run of two or more whitespace characters is left.
        if (!hasRepeatedWhitespace(text)) return
        val collapsed = text.collapseWhitespace()
        text.replace(0, text.length, collapsed)
    }
}
