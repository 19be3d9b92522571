/*
 * Opens a Material date picker preselected on initialDate, or on 1 January 2000 when none is
 * given. The confirmed selection is converted from epoch millis back to a LocalDate for the
 * listener; only the positive button calls it.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker
import eu.welsalor.mobile.utils.datetime.toEpochMillis
import eu.welsalor.mobile.utils.datetime.toLocalDate
import org.threeten.bp.LocalDate

/**
 * Shows a date picker that returns the selected [LocalDate] in [onDateSelectedListener].
 */
fun Fragment.showDatePicker(initialDate: LocalDate?, onDateSelectedListener: (LocalDate) -> Unit) {
  val date = initialDate ?: LocalDate.of(2000, 1, 1)
  MaterialDatePicker.Builder.datePicker()
    .setSelection(date.toEpochMillis())
    .build()
    .also { picker ->
      picker.addOnPositiveButtonClickListener { it.toLocalDate().run(onDateSelectedListener) }
    }
    .apply { show(childFragmentManager, "datepicker") }
}
