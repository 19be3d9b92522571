package eu.welsalor.mobile.ui.compose.forms.date

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import eu.welsalor.mobile.ui.compose.forms.textfield.TextFieldState
import eu.welsalor.mobile.utils.datetime.toDottedString
import org.threeten.bp.LocalDate

/**
 * Stores state of an [DateField] input field.
 * Additionally holds values for date picker.
 *
 * Error message validation logic is invoked every time text changes.
 */
class DateFieldState(private val now: LocalDate) : TextFieldState() {
    /**
     * Flag to indicate if the Birth Date Picker is visible
     */
    var pickerVisible by mutableStateOf(false)

    /**
     * Picked Birth Date from Date Dialog from which the BirthDate text field will be modified accordingly
     */
    var selectedDate: LocalDate? by mutableStateOf(null)
        private set

    override fun onValueChange(newValue: String) {
        super.onValueChange(newValue)
        // With no selected date, showError is not called here.
        selectedDate?.let { showError(validateBirthDate(now, it)) }
    }

    /**
     * The date is stored before onValueChange so the validation there sees it; null clears the
     * text to an empty string.
     */
    fun selectDate(value: LocalDate?) {
        selectedDate = value
        val formattedDate = value?.toDottedString()
        onValueChange(formattedDate ?: "")
    }

}
