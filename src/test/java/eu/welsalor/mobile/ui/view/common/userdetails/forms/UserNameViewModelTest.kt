/*
 * Drives UserNameViewModel with real first and last name validators and checks its valid flag,
 * per-field errors and validUserName. The same two validator instances go to the view model and to
 * the UserNameValidator that combines them. The empty-name switch comes in through the
 * SavedStateHandle under IS_EMPTY_NAME_ALLOWED.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.forms.userNameForm.FirstNameValidator
import eu.welsalor.mobile.forms.userNameForm.LastNameValidator
import eu.welsalor.mobile.forms.userNameForm.NameValidationResult
import eu.welsalor.mobile.forms.userNameForm.UserNameValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contact details: the name form is valid only with a proper first and last name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserNameViewModelTest {

    private fun viewModel(emptyAllowed: Boolean) = FirstNameValidator().let { first ->
        LastNameValidator().let { last ->
            UserNameViewModel(first, last, UserNameValidator(first, last),
                SavedStateHandle(mapOf("IS_EMPTY_NAME_ALLOWED" to emptyAllowed)))
        }
    }

    @Test
    fun validNamesMakeTheFormValidAndDigitsBreakIt() {
        val viewModel = viewModel(emptyAllowed = false)

        // Both names are set and the form is checked in one call, so valid and validUserName can
        // be read straight after it.
        viewModel.onNamesChanged("Anna", "Kowalska", validateUserFieldsForm = true)
        assertEquals(true, viewModel.valid.value)
        assertEquals(UserName(firstName = "Anna", lastName = "Kowalska"), viewModel.validUserName)

        // Changing only the first name checks the form again: the digit makes it invalid and
        // validUserName goes back to null.
        viewModel.onFirstNameInput("Anna1")
        assertEquals(false, viewModel.valid.value)
        assertEquals(NameValidationResult.IncorrectCharacters, viewModel.firstNameErrors.value)
        assertNull(viewModel.validUserName)
    }

    @Test
    fun aShortNamePassesOnlyWhenEmptyNamesAreAllowed() {
        val strict = viewModel(emptyAllowed = false)
        // Single letters fail the minimum length when empty names are not allowed; the asserted
        // error is the last name's.
        strict.onNamesChanged("A", "B", validateUserFieldsForm = true)
        assertEquals(false, strict.valid.value)
        assertEquals(NameValidationResult.IncorrectMinLength, strict.lastNameErrors.value)

        val lenient = viewModel(emptyAllowed = true)
        lenient.onNamesChanged("A", "B", validateUserFieldsForm = true)
        assertEquals(true, lenient.valid.value)
    }
}
