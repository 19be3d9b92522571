/*
 * Holds a field's text, validation error and focus stage as Compose state, so reading them
 * recomposes on change. The validator reruns on each value change, and showError sets an error
 * from outside and forces Dirty. Errors stay hidden until focus is Dirty.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class TextFieldState(
    initialValue: String = "",
    private val validator: (text: String) -> TextFieldError = { TextFieldError.None },
) {
    var text: String by mutableStateOf(initialValue)
        private set

    var focus by mutableStateOf(Focus.Initial)

    // Validated at construction, so hasNoError is right before any edit.
    private var error by mutableStateOf(validator(initialValue))

    // The error is only shown once the field has been left after its first entry.
    val visibleError: TextFieldError
        get() = (error.takeIf { focus == Focus.Dirty }) ?: TextFieldError.None

    val hasVisibleError: Boolean
        get() = visibleError != TextFieldError.None

    // Reads the raw error whatever the focus stage, unlike hasVisibleError.
    val hasNoError: Boolean
        get() = error == TextFieldError.None

    // Moves only forward: Initial to FirstEntry on gaining focus, FirstEntry to Dirty on losing
    // it; Dirty never changes here.
    fun onFocusChanged(isFocused: Boolean) {
        if (focus == Focus.Initial && isFocused) {
            focus = Focus.FirstEntry
        } else if (focus == Focus.FirstEntry && !isFocused) {
            focus = Focus.Dirty
        }
    }

    open fun onValueChange(newValue: String) {
        text = newValue
        error = validator(newValue)
    }

    fun showErrorMessage(message: String) {
        showError(TextFieldError.Text(message))
    }

    // The error stays until the next onValueChange replaces it with the validator's result.
    fun showError(error: TextFieldError) {
        this.error = error
        focus = Focus.Dirty
    }
}
