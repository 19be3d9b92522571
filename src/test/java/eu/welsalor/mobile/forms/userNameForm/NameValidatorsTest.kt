/*
 * Checks that FirstNameValidator and LastNameValidator accept letters and whitespace up to 30
 * characters, check characters before length and enforce a minimum length only when
 * validateMinLength is left on. It also checks that WhitespaceCollapsingWatcher collapses runs of
 * whitespace in the edited text in place; Robolectric supplies the Android text classes.
 */
package eu.welsalor.mobile.forms.userNameForm

import android.app.Application
import android.text.SpannableStringBuilder
import eu.welsalor.mobile.forms.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NameValidatorsTest {

    @Test
    fun namesAllowLettersAndWhitespaceUpToThirtyWithOptionalMinimum() {
        val first = FirstNameValidator()
        val last = LastNameValidator()
        assertEquals(ValidationResult.Valid, first.validate("Anna Maria"))
        assertEquals(NameValidationResult.IncorrectCharacters, first.validate("Anna1"))
        // Characters are checked before length.
        assertEquals(NameValidationResult.IncorrectCharacters, last.validate("1".repeat(40)))
        // Thirty-one letters exceed the 30-character maximum.
        assertEquals(NameValidationResult.IncorrectMaxLength, last.validate("a".repeat(31)))
        // A single letter is too short while the minimum check is on by default.
        assertEquals(NameValidationResult.IncorrectMinLength, last.validate("a"))
        assertEquals(ValidationResult.Valid, last.validate("a", validateMinLength = false))
    }

    @Test
    fun watcherCollapsesWhitespaceRuns() {
        val text = SpannableStringBuilder("Anna   Maria")
        // The watcher changes the Editable it is given, so the same object is read back.
        WhitespaceCollapsingWatcher().afterTextChanged(text)
        assertEquals("Anna Maria", text.toString())
    }
}
