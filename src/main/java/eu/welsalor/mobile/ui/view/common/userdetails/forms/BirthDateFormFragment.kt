/*
 * Shows one birth-date field on a card layout and keeps it in step with BirthDateFormViewModel. A
 * tap on the field opens a date picker seeded with the date it reports, and the picked date goes
 * to the view model. The view model's birthDate and birthDateResult streams then write the date
 * back into the field and set or clear its error. Callers can also set a date directly through
 * updateBirthDate, which then asks the view model to validate it.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.usecase.BirthDateCheckResult
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.CommonLayoutIds
import eu.welsalor.mobile.ui.view.common.databinding.BirthDateFormFragmentBinding
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class BirthDateFormFragment :
    Hilt_BirthDateFormFragment(CommonLayoutIds.cardLayoutId) {
    override val viewModel: BirthDateFormViewModel by viewModels()

    private val binding by lifecycleViewBinding(BirthDateFormFragmentBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.birthDateEditText.observeDateClicks(viewLifecycleOwner)
    }

    override fun setupViews() {
        viewModel.birthDate.observe(viewLifecycleOwner, ::setBirthDate)
        viewModel.birthDateResult.observe(viewLifecycleOwner, ::setBirthDateValidation)
    }

    override fun setupListeners() {
        lifecycleScope.launch {
            binding.birthDateEditText.setOnBirthdayClickListener { showDatePicker(it) }
        }
    }

    private fun showDatePicker(date: LocalDate?) {
        // The picked date is handed to the view model, not written to the field here; the field
        // changes only through the birthDate observer or updateBirthDate.
        showDatePicker(
            initialDate = date,
            onDateSelectedListener = { viewModel.pickBirthDate(it) },
        )
    }

    private fun setBirthDate(date: LocalDate) {
        binding.birthDateEditText.setDate(date)
    }

    private fun setBirthDateValidation(validationResult: ValidationResult) {
        // Animates the layout change as the error message appears or disappears inside the root.
        TransitionManager.beginDelayedTransition(binding.root)
        val editText = binding.birthDateEditText
        when (validationResult) {
            // Adult and Minor each show their own translated error; every other validation result
            // clears the error.
            BirthDateCheckResult.Adult ->
                editText.setDateError(editText.getViewString(TranslationStrings.birthDateAdultError))
            BirthDateCheckResult.Minor ->
                editText.setDateError(editText.getViewString(TranslationStrings.birthDateMinorError))
            else -> editText.clearError()
        }
    }

    fun clearBirthDate() {
        binding.birthDateEditText.disableEditing()
    }

    fun updateBirthDate(birthDate: LocalDate) {
        // The field is set at once rather than through the birthDate observer; any error still
        // arrives later through birthDateResult.
        setBirthDate(birthDate)
        viewModel.validateBirthDate(birthDate)
    }
}

// The layout's root is the date field itself.
private val BirthDateFormFragmentBinding.birthDateEditText get() = dateInput
