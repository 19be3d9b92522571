// Stand-in for the masked EditText com.yamin.inputmask.MaskedEditText (not served): lays what is
// typed into a mask such as "00-000". Letters, digits and '#' in the mask are places for typed
// characters, anything else is written in as is once typing reaches it; rawText is the typed
// characters alone.
package com.yamin.inputmask

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var maskPattern: String = ""

    private var formatting = false

    val rawText: String
        get() = rawOf(text?.toString().orEmpty())

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                if (formatting || maskPattern.isEmpty()) return
                val formatted = format(rawOf(editable.toString()))
                if (formatted == editable.toString()) return
                formatting = true
                editable.replace(0, editable.length, formatted)
                formatting = false
                setSelection(editable.length)
            }
        })
    }

    fun setMask(mask: String) {
        maskPattern = mask
        text?.let { current -> setText(current.toString()) }
    }

    private fun isSlot(maskChar: Char): Boolean = maskChar.isLetterOrDigit() || maskChar == '#'

    private fun rawOf(value: String): String {
        val typed = value.filter { it.isLetterOrDigit() }
        if (maskPattern.isEmpty()) return typed
        return typed.take(maskPattern.count(::isSlot))
    }

    private fun format(raw: String): String = buildString {
        var next = 0
        for (maskChar in maskPattern) {
            if (next >= raw.length) break
            if (isSlot(maskChar)) append(raw[next++]) else append(maskChar)
        }
    }
}
