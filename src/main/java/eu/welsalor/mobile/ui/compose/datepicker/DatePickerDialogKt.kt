/*
 * Shows a Material 3 date picker in a dialog styled by cccDatePickerColors. The given LocalDate is
 * turned into epoch millis for the initial selection, and the picked millis are turned back into a
 * LocalDate when the user confirms. A dismiss request or the dismiss button calls only
 * onDismissed.
 */
package eu.welsalor.mobile.ui.compose.datepicker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.utils.datetime.toEpochMillis
import eu.welsalor.mobile.utils.datetime.toLocalDate
import org.threeten.bp.LocalDate

/**
 * onConfirmed receives null if no day is selected, because selectedDateMillis is then null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    onConfirmed: (selectedDate: LocalDate?) -> Unit,
    onDismissed: () -> Unit,
    selectedDate: LocalDate? = null
) {
    // The state is remembered across recompositions, so a later change to selectedDate does not
    // move the current selection.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDate?.toEpochMillis(),
    )

    // The same colors go to the dialog and to the inner picker, so both draw with one palette.
    DatePickerDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            DatePickerDialogButton(
                text = stringResource(TranslationStrings.confirmButtonLabel),
                onClick = { onConfirmed(datePickerState.selectedDateMillis?.toLocalDate()) },
            )
        },
        dismissButton = {
            DatePickerDialogButton(
                text = stringResource(TranslationStrings.dismissButtonLabel),
                onClick = onDismissed,
            )
        },
        shape = RoundedCornerShape(8.dp),
        colors = cccDatePickerColors(),
    ) {
        // Hiding the mode toggle offers only calendar selection, with no text input.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = cccDatePickerColors(),
        )
    }
}

/**
 * Gives the confirm and dismiss buttons the same text style and color.
 */
@Composable
private fun DatePickerDialogButton(
    text: String,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
    ) {
        Text(
            text = text,
            style = CccTheme.typography.button,
            color = CccTheme.dsColors.content,
        )
    }
}
