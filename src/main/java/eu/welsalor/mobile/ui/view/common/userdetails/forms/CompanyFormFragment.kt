/*
 * Holds a company form with two fields, company name and tax number, whose values and checks live
 * in CompanyFormViewModel. Edits go from the edit texts to view-model setters and validators.
 * Validation results come back through two LiveData streams that this fragment observes, and it
 * turns them into field errors. A server-side message passed to showError takes that same route to
 * the tax number field. populateForm fills both fields and then runs the same sync and validator
 * hooks that setupListeners installs.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.account.BasicCompanyData
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.company.CompanyValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.CompanyFormFragmentBinding
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.setTextWithoutHintAnimation

@AndroidEntryPoint
class CompanyFormFragment :
    Hilt_CompanyFormFragment(
        R.layout.company_form_fragment
    ) {

    /**
     * Kept as a Lazy so the overriding viewModel getter can read the Hilt-provided instance on
     * demand.
     */
    private val viewModelDelegate: Lazy<CompanyFormViewModel> = viewModels()

    override val viewModel: CompanyFormViewModel
        get() = viewModelDelegate.value

    /**
     * The binding follows the view lifecycle, so it is only read from hooks that run while the
     * view exists.
     */
    private val binding: CompanyFormFragmentBinding by lifecycleViewBinding(CompanyFormFragmentBinding::bind)

    override fun setupListeners() {
        binding.companyNameEditText.bindEditText(viewModel::setCompanyName, { syncCompanyName() })
        binding.taxNumberEditText.bindEditText({
            with(binding) {
                // Any error already shown, including a server message, is removed as soon as the
                // user changes the tax number, before the new value reaches the view model.
                if (taxNumberTextInputLayout.isErrorEnabled) {
                    taxNumberTextInputLayout.clearError()
                }
            }
            viewModel.setTaxNumber(it)
        }, { attachTaxNumberValidator() })
    }

    override fun setupViews() {
        viewModel.companyNameResult.observe(viewLifecycleOwner, ::setCompanyNameValidation)
        viewModel.taxNumberResult.observe(viewLifecycleOwner, ::setTaxNumberValidation)
    }

    fun showError(message: String) {
        // Wrapping the message sends it through taxNumberResult, where the ApiValidationError
        // branch of setTaxNumberValidation shows it verbatim.
        viewModel.reportTaxNumberResult(ApiValidationError(message))
    }

    /**
     * Sets each field's text before its hook runs, so the company name is validated against the
     * filled-in value and the tax number validator is attached to text that is already present.
     */
    fun populateForm(basicCompanyData: BasicCompanyData) {
        binding.companyNameTextInputLayout.setTextWithoutHintAnimation(basicCompanyData.name)
        syncCompanyName()
        binding.taxNumberTextInputLayout.setTextWithoutHintAnimation(basicCompanyData.taxNumber)
        attachTaxNumberValidator()
    }

    /**
     * basicCompanyData is never null, while companyDataSnapshot may be null when the view model
     * has no raw data.
     */
    val basicCompanyData: BasicCompanyData get() = viewModel.getCompanyData()
    val companyDataSnapshot: BasicCompanyData? get() = viewModel.getRawCompanyData()

    private fun setCompanyNameValidation(validationResult: ValidationResult) {
        val companyNameTextInputLayout = binding.companyNameTextInputLayout
        // IncorrectLength is the only result that shows a company name error; any other result
        // clears it.
        if (validationResult == CompanyValidationResult.IncorrectLength) {
            companyNameTextInputLayout.error =
                companyNameTextInputLayout.getViewString(TranslationStrings.companyNameIncorrectLength)
        } else {
            companyNameTextInputLayout.clearError()
        }
    }

    private fun setTaxNumberValidation(validationResult: ValidationResult) {
        val taxNumberTextInputLayout = binding.taxNumberTextInputLayout
        // Fixed results are matched by equality and show translated text, while ApiValidationError
        // is matched by type; any other result clears the error.
        when {
            validationResult == CompanyValidationResult.Empty ->
                taxNumberTextInputLayout.error =
                    taxNumberTextInputLayout.getViewString(TranslationStrings.taxNumberEmpty)
            validationResult == CompanyValidationResult.IncorrectCharacters ->
                taxNumberTextInputLayout.error =
                    taxNumberTextInputLayout.getViewString(TranslationStrings.taxNumberIncorrectCharacters)
            validationResult == CompanyValidationResult.IncorrectSameCharacterRepeating ->
                taxNumberTextInputLayout.error =
                    taxNumberTextInputLayout.getViewString(TranslationStrings.taxNumberSameCharacterRepeating)
            validationResult is ApiValidationError ->
                taxNumberTextInputLayout.error = validationResult.message
            else -> taxNumberTextInputLayout.clearError()
        }
    }

    private fun syncCompanyName() {
        // Reads the lifecycle-bound delegate once for both uses below.
        val binding = binding
        val text = binding.companyNameEditText.text.toString()
        binding.companyNameEditText.setText(text)
        // The outcome arrives through companyNameResult and is shown by setCompanyNameValidation.
        viewModel.validateCompanyName(text)
    }

    private fun attachTaxNumberValidator() {
        // Results from validateTaxNumber reach the field through the taxNumberResult observer.
        binding.taxNumberEditText.bindValidatedText(viewModel::validateTaxNumber)
    }
}

// The binding's views under the names this form gives them.
private val CompanyFormFragmentBinding.companyNameEditText get() = companyNameInput
private val CompanyFormFragmentBinding.companyNameTextInputLayout get() = companyNameLayout
private val CompanyFormFragmentBinding.taxNumberEditText get() = userDataInput
private val CompanyFormFragmentBinding.taxNumberTextInputLayout get() = userDataLayout
