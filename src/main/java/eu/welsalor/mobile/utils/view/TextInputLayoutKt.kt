package eu.welsalor.mobile.utils.view

import com.google.android.material.textfield.TextInputLayout
import com.yamin.inputmask.MaskedEditText

fun TextInputLayout.clearError() {
  isErrorEnabled = false
  error = null
}

/**
 * Apply a [pattern] mask to a [TextInputLayout], using [hint] as the hint.
 * Its edit text must be a [MaskedEditText].
 */
fun TextInputLayout.applyMask(pattern: String, hint: String) {
  val maskedEditText = editText as MaskedEditText
  // Keep the unmasked input so it can be reformatted by the new mask after the text is cleared.
  val rawText = maskedEditText.rawText
  maskedEditText.text?.clear()
  maskedEditText.hint = null
  maskedEditText.setMask(pattern)
  applyHint(hint)
  maskedEditText.setText(rawText)
}

fun TextInputLayout.setTextWithoutHintAnimation(text: CharSequence?) {
  isHintAnimationEnabled = false
  editText?.setText(text)
  isHintAnimationEnabled = true
}

private fun TextInputLayout.applyHint(editTextHint: String) {
  if (editTextHint.isNotEmpty()) {
    this.editText?.let { editText ->
      editText.hint = editTextHint
      // Disable hint animation
      isHintAnimationEnabled = false
      // Reapply hint after disabling animation
      editText.setText(" ")
      // Leaves the field empty after the hint is reapplied.
      editText.setText("")
    }
  }
}
