/*
 * Keeps an EmailFieldState across recomposition and saved-state restore, using textFieldStateSaver
 * with a factory for new instances.
 */
package eu.welsalor.mobile.ui.compose.forms.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import eu.welsalor.mobile.ui.compose.forms.textfield.textFieldStateSaver

@Composable
fun rememberEmailFieldState(): EmailFieldState =
    rememberSaveable(
        saver = textFieldStateSaver { EmailFieldState() }
    ) {
        EmailFieldState()
    }
