/*
 * EditText helpers for touch handling, length limits, cursor placement and text-change callbacks,
 * some immediate and some debounced through DebouncedTextWatcher. A view holds only one touch
 * listener, so preventParentScrollOnTouch, setOnRightDrawableClickListener and clearTouchListener
 * replace one another.
 */
package eu.welsalor.mobile.utils.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.preventParentScrollOnTouch() {
    setOnTouchListener { view, event ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Masking drops the pointer-index bits, and ACTION_UP hands interception back to the
        // parent; returning false leaves the touch to the EditText.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }

        false
    }
}

// Consumes every editor action except IME_ACTION_NEXT, which keeps its default handling.
fun EditText.blockNextImeAction() {
    setOnEditorActionListener { _, actionId, _ ->
        actionId != EditorInfo.IME_ACTION_NEXT
    }
}

fun EditText.getTextString() = text.toString()

fun EditText.setMaxLength(maxLength: Int) {
    val lengthFilter = InputFilter.LengthFilter(maxLength)
    // Existing LengthFilters are removed so only the new limit applies, while other filters keep
    // their order.
    filters
        .toMutableList()
        .apply { removeAll(LengthFilterPredicate) }
        .plus(lengthFilter)
        .let { filters = it.toTypedArray() }
}

fun EditText.moveCursorToEnd() {
    setSelection(text.length)
}

fun EditText.clearTouchListener() {
    setOnTouchListener(null)
}

fun EditText.addAfterTextChangedListener(listener: (text: String) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                listener(this@addAfterTextChangedListener.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
    )
}

fun EditText.addDebouncedTextListener(onTextChangedListener: (String) -> Unit) {
    val textWatcher = object : DebouncedTextWatcher() {
        override fun onDebouncedTextChanged(text: String) {
            onTextChangedListener(text)
        }
    }
    addTextChangedListener(textWatcher)
}

fun EditText.addMinLengthTextListener(minLength: Int, onTextChangedListener: (String) -> Unit) {
    val textWatcher = object : DebouncedTextWatcher() {
        override fun onDebouncedTextChanged(text: String) {
            // Text shorter than minLength is dropped after the debounce: with a minLength of 3,
            // "ab" never arrives.
            if (text.length >= minLength) {
                onTextChangedListener(text)
            }
        }
    }
    addTextChangedListener(textWatcher)
}

fun EditText.setOnTextChangedAndFocusLostListener(
    onTextChanged: (text: String) -> Unit,
    onFocusLost: () -> Unit
) {
    addAfterTextChangedListener { onTextChanged(it) }

    // This replaces any focus change listener already set on the view.
    setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) onFocusLost() }
}

fun EditText.addOnTextChangedListener(textChangedListener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        // Fires during each edit, before afterTextChanged, without debouncing.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            textChangedListener(charSequence.toString())
        }

        override fun afterTextChanged(editable: Editable) = Unit
    })
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setOnRightDrawableClickListener(action: () -> Unit) {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Index 2 of compoundDrawables is the right drawable, and a tap counts when x
                // falls in the last drawable-width pixels: a width of 400 and a drawable of 48
                // accept x ≥ 352.
                val withoutDrawable = width - compoundDrawables[2].bounds.width()

                if (event.x >= (withoutDrawable)) {
                    action()
                    // Consuming the tap keeps it from the EditText; other events fall through with
                    // false.
                    return@setOnTouchListener true
                }
            }
            else -> {
            }
        }
        false
    }
}
