/*
 * Validates a birth date and publishes both the date and its result; valid is true only when the
 * validator returns ValidationResult.Valid.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.welsalor.mobile.domain.usecase.BirthDateValidator
import eu.welsalor.mobile.forms.ValidationResult
import org.threeten.bp.LocalDate

class BirthDateFormViewModel(
  private val validateBirthDate: BirthDateValidator
) : FormViewModel() {

  private val mutableBirthDateResult = MutableLiveData<ValidationResult>()
  val birthDateResult: LiveData<ValidationResult> = mutableBirthDateResult

  private val mutableBirthDate = MutableLiveData<LocalDate>()
  val birthDate: LiveData<LocalDate> = mutableBirthDate

  /**
   * Stores the date before validating, so birthDate observers see the choice even when it fails
   * validation.
   */
  fun pickBirthDate(pickedDate: LocalDate) {
    mutableBirthDate.value = pickedDate
    validateBirthDate(pickedDate)
  }

  fun validateBirthDate(birthDate: LocalDate) {
    val validationResult = validateBirthDate.validate(birthDate)
    mutableBirthDateResult.value = validationResult
    mutableValid.value = validationResult == ValidationResult.Valid
  }
}
