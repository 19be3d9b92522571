/*
 * Creates a PasswordFieldState that is kept across recompositions and saved instance state by
 * using textFieldStateSaver, which builds a new PasswordFieldState when the state is restored.
 */
package eu.welsalor.mobile.ui.compose.forms.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import eu.welsalor.mobile.ui.compose.forms.textfield.textFieldStateSaver

@Composable
public fun rememberPasswordFieldState(): PasswordFieldState {
    val saver = textFieldStateSaver { PasswordFieldState() }
    return rememberSaveable(saver = saver) {
        PasswordFieldState()
    }
}
