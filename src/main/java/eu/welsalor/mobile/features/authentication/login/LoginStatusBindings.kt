/*
 * Renders a LoginStatus into a TextView: Hidden makes it gone, and any other status sets its text
 * and shows it.
 */
package eu.welsalor.mobile.features.authentication.login

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

fun LoginStatus.bind(textView: TextView) = when (this) {
    is LoginStatus.Hidden -> {
        textView.isGone = true
    }
    is LoginStatus.CustomError -> textView.text = this.message
    else -> textView.setText(textResId)
}.also {
    // Restores visibility for a view that an earlier Hidden left gone.
    if (this !is LoginStatus.Hidden) {
        textView.isVisible = true
    }
}
