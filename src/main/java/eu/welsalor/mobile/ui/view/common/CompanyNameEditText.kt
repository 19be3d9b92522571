/*
 * A text field for company names that adds a tidied copy of what was typed, leaving the field's
 * own text unchanged.
 */
package eu.welsalor.mobile.ui.view.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import eu.welsalor.mobile.utils.string.capitalizeWords

class CompanyNameEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Trims before capitalizeWords, so leading and trailing whitespace never reaches it.
     */
    val cleanText: String
        get() = super.getText().toString().trim().capitalizeWords()
}
