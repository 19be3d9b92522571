/*
 * Ready-made composables: a no-op lambda and four CustomTextField setups, each remembering its own
 * TextFieldState and varying label, text, supporting text or error.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas shared by [CustomTextField] and its previews.
 */
internal object TextFieldComposableSingletons {

    /**
     * Does nothing when invoked; usable wherever an optional composable slot needs a value.
     */
    public val emptyContent: @Composable () -> Unit = {}

    public val emptyTextField: @Composable () -> Unit = {
        val state = remember { TextFieldState() }
        CustomTextField(
            label = "label",
            modifier = Modifier.padding(16.dp),
            state = state,
        )
    }

    public val filledTextField: @Composable () -> Unit = {
        val state = remember { TextFieldState() }
        state.onValueChange("Lorem ipsum")
        CustomTextField(
            label = "hello",
            modifier = Modifier.padding(16.dp),
            state = state,
        )
    }

    public val textFieldWithSupportingText: @Composable () -> Unit = {
        val state = remember { TextFieldState() }
        state.onValueChange("Lorem ipsum")
        CustomTextField(
            label = "hello",
            modifier = Modifier.padding(16.dp),
            state = state,
            supportingText = "Supporting text",
        )
    }

    public val textFieldWithError: @Composable () -> Unit = {
        val state = remember { TextFieldState() }
        state.onValueChange("Lorem ipsum")
        state.showErrorMessage("Error")
        CustomTextField(
            label = "hello",
            modifier = Modifier.padding(16.dp),
            state = state,
        )
    }
}
