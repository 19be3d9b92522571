/*
 * Creates a TextFieldState that outlives recreation by saving text and focus as a list and
 * rebuilding through a factory.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberTextFieldState(
    initialValue: String = "",
): TextFieldState {
    // initialValue is a key, so a new value drops the saved state.
    return rememberSaveable(
        initialValue,
        saver = textFieldStateSaver { TextFieldState(initialValue) }
    ) { TextFieldState(initialValue) }

}

fun <T : TextFieldState> textFieldStateSaver(factory: () -> T): Saver<T, Any> = listSaver(
    save = { listOf(it.text, it.focus) },
    restore = { restore ->
        factory().apply {
            // Reruns the factory's validator on restored text; the error itself is not saved.
            onValueChange(restore[0] as String)
            focus = restore[1] as Focus
        }
    }
)
