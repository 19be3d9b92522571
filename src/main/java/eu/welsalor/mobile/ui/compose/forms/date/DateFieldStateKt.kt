/*
 * Keeps a DateFieldState across recomposition and saved-state restore by saving picker visibility,
 * selected date and focus as a list.
 */
package eu.welsalor.mobile.ui.compose.forms.date

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import eu.welsalor.mobile.ui.compose.forms.textfield.Focus
import org.threeten.bp.LocalDate

@Composable
fun rememberDateFieldState(now: LocalDate): DateFieldState =
    rememberSaveable(saver = listSaver<DateFieldState, Any?>(
        save = { listOf(it.pickerVisible, it.selectedDate, it.focus) },
        restore = {
            DateFieldState(now).apply {
                pickerVisible = it[0] as Boolean
                // Going through selectDate rebuilds the text from the date and reruns birth-date
                // validation, so the text itself needn't be saved.
                selectDate(it[1] as? LocalDate)
                focus = it[2] as Focus
            }
        }
    )) {
        DateFieldState(now)
    }
