/*
 * Material text input field whose sanitizedText recomputes on each read, passing the current text
 * through sanitize: hyphens become spaces, then trimming, then word capitalization.
 */
package eu.welsalor.mobile.ui.view.userdataedittext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class UserDataEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Entered text, sanitized with [sanitize].
     */
    val sanitizedText: String
        get() = text.toString().sanitize()
}
