/*
 * Shows a date as a text field the user cannot type into: tapping it sets state.pickerVisible,
 * which on the next recomposition adds DatePickerDialog. Confirming passes the picked date to
 * selectDate and hides the dialog. Dismissing only hides it. The enabled parameter gates just the
 * click, since the text field itself is always passed enabled = false.
 */
package eu.welsalor.mobile.ui.compose.forms.date

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.datepicker.DatePickerDialog
import eu.welsalor.mobile.ui.compose.forms.FormsIds
import eu.welsalor.mobile.ui.compose.forms.textfield.CustomTextField
import org.threeten.bp.LocalDate

/**
 * DateField is a [CustomTextField] which opens [DatePickerDialog] adjusted to enter BirthDate field.
 */
@Composable
fun DateField(
    modifier: Modifier = Modifier,
    state: DateFieldState,
    enabled: Boolean = true,
) {
    if (state.pickerVisible) {
        // A null date from the dialog clears selectedDate and sets the text to "".
        DatePickerDialog(
            onConfirmed = { selectedLocalDate: LocalDate? ->
                state.selectDate(selectedLocalDate)
                state.pickerVisible = false
            },
            onDismissed = { state.pickerVisible = false }
        )
    }
    // Text reaches this field through selectDate, which formats the picked date as a dotted
    // string.
    CustomTextField(
        label = stringResource(id = TranslationStrings.dateFieldLabel),
        modifier = modifier.clickable(
            enabled = enabled,
            onClick = { state.pickerVisible = true }
        ),
        state = state,
        enabled = false,
        contentDescriptionId = FormsIds.titleId
    )
}
