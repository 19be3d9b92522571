/*
 * Adds TextView helpers for compound drawables, keyboard action handling, link-style clicks, text
 * from styled attributes, and coloring text or a single word.
 */
package eu.welsalor.mobile.utils.view

import android.content.res.TypedArray
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.hideKeyboard

fun TextView.removeCompoundDrawables() {
  setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

fun TextView.clearFocusAfterActionDone() {
  setOnEditorActionListener { _, actionId, _ ->
    when (actionId) {
      // Returning false leaves the action unconsumed, so default IME handling, such as moving
      // focus on NEXT, still runs.
      EditorInfo.IME_ACTION_SEARCH,
      EditorInfo.IME_ACTION_NEXT,
      EditorInfo.IME_ACTION_DONE,
      -> {
        clearFocus()
        hideKeyboard()
      }
    }
    false
  }
}

fun TextView.setOnViewClickListener(onClick: (view: View) -> Unit) {
  underline()
  setOnClickListener(onClick)
}

fun TextView.setCompoundDrawablesIntrinsic(
  left: Int = 0,
  top: Int = 0,
  right: Int = 0,
  bottom: Int = 0,
) {
  return setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * Convenience method to set a listener that is triggered when the search or done action is sent.
 */
fun TextView.setOnDoneListener(listener: () -> Unit) {
  // setOnEditorActionListener replaces any earlier listener, so only the last call between this
  // and clearFocusAfterActionDone takes effect.
  setOnEditorActionListener { _, actionId, _ ->
    when (actionId) {
      EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
        listener()
        // Returning true consumes the action, so the default IME handling is skipped.
        true
      }
      else -> {
        false
      }
    }
  }
}

/**
 * If a TypedArray has [styleableResId], set it's value as text on this view.
 */
fun TextView.setTextFromResourceAttr(typedArray: TypedArray, styleableResId: Int) {
  if (typedArray.hasValue(styleableResId)) {
    setText(typedArray.getResourceId(styleableResId, 0))
  }
}

fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
  setTextColor(getColor(colorResId))
}

fun TextView.underline() {
  // Using OR keeps the paint flags that are already set.
  paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.highlightWord(word: String, @ColorRes colorResId: Int) {
  // Only the first, case-sensitive match is colored. For "Pay now, pay later" and the word "pay",
  // index is 9 and the span covers 9 to 12.
  val index = text.indexOf(word)
  if (index == -1) return

  val spannableString = SpannableString.valueOf(text)
  spannableString.setSpan(
    ForegroundColorSpan(getColor(colorResId)),
    index,
    index + word.length,
    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
  )
  // The text is reassigned so that the view displays the new span.
  text = spannableString
}
