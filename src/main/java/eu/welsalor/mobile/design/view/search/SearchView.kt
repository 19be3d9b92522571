package eu.welsalor.mobile.design.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * A single-line search field. The query is the field's current text.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = AppCompatEditText(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val query: String
        get() = editText.text?.toString().orEmpty()

    /** Makes the keyboard show a Done action on a single-line field. */
    fun setUp() {
        editText.isSingleLine = true
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /** Replaces any earlier listener; the Done action is consumed. */
    fun setOnActionDoneListener(listener: () -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) listener() }
        }
    }

    fun setOnSearchInputChanged(listener: (String) -> Unit) {
        editText.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    fun clear() {
        editText.text?.clear()
    }
}
