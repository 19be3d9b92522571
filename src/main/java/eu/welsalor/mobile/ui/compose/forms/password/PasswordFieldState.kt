/*
 * Extends TextFieldState with validatePassword as its validator and adds a visibility flag held in
 * Compose state. The flag starts hidden and changes only through toggleVisibility.
 */
package eu.welsalor.mobile.ui.compose.forms.password

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldState

public class PasswordFieldState : TextFieldState(validator = ::validatePassword) {
    public var visible: Boolean by mutableStateOf(false)
        private set

    public fun toggleVisibility() {
        visible = !visible
    }
}
