/*
 * Checks that TextFieldState moves its focus through Initial, FirstEntry and Dirty, that the
 * validator's error is shown only once the field is dirty, and that the state's Saver keeps it
 * across a save and restore.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

import androidx.compose.runtime.saveable.SaverScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextFieldStateTest {

    /**
     * Empty text is an error. Any other text passes.
     */
    private val required = { text: String -> if (text.isEmpty()) TextFieldError.Text("required") else TextFieldError.None }

    @Test
    fun focusMovesInitialFirstEntryDirtyAndTheErrorShowsOnlyWhenDirty() {
        val state = TextFieldState(validator = required)
        // Empty initial text fails validation at once, yet the error stays hidden.
        assertFalse(state.hasNoError)
        // Losing focus before the field was ever focused keeps it Initial.
        state.onFocusChanged(false)
        assertEquals(Focus.Initial, state.focus)
        state.onFocusChanged(true)
        assertEquals(Focus.FirstEntry, state.focus)
        assertFalse(state.hasVisibleError)
        state.onFocusChanged(false)
        assertEquals(Focus.Dirty, state.focus)
        assertEquals(TextFieldError.Text("required"), state.visibleError)
        // Dirty doesn't go back on refocus. Typing "a" then clears the error.
        state.onFocusChanged(true)
        assertEquals(Focus.Dirty, state.focus)
        state.onValueChange("a")
        assertTrue(state.hasNoError)
        assertFalse(state.hasVisibleError)
    }

    @Test
    fun showErrorMakesTheFieldDirtyAtOnce() {
        val state = TextFieldState("ok")
        // showErrorMessage marks the field dirty even though it was never focused. Changing the
        // text replaces that message with the validator's result.
        state.showErrorMessage("taken")
        assertEquals(Focus.Dirty, state.focus)
        assertEquals(TextFieldError.Text("taken"), state.visibleError)
        state.onValueChange("other")
        assertEquals(TextFieldError.None, state.visibleError)
    }

    @Test
    fun saverKeepsTextAndFocusAndRevalidates() {
        // restore builds its state through this factory, so the restored field keeps the
        // validator.
        val saver = textFieldStateSaver { TextFieldState(validator = required) }
        val state = TextFieldState(validator = required).apply {
            onValueChange("abc")
            onFocusChanged(true)
        }
        // A SaverScope that accepts every value as saveable.
        val saved = with(saver) { SaverScope { true }.save(state) }!!
        val restored = saver.restore(saved)!!
        assertEquals("abc", restored.text)
        assertEquals(Focus.FirstEntry, restored.focus)
        assertTrue(restored.hasNoError)
    }
}
