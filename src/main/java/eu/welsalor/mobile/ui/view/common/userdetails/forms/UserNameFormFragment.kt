/*
 * Runs a two-field name form in which edits flow from the first and last name inputs into
 * UserNameViewModel, and validation results flow back as error text on the matching input layouts.
 * Edits reach the view model through bindEditText callbacks. The view model's error streams are
 * observed and either turned into translated messages or cleared. Host code fills the form with
 * populateName, reads it back through the getters, and injects a server message with
 * showCustomError. That message passes through the view model before it is shown. Every view
 * access goes through binding, so the public methods need a live view.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.user.UserName
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.userNameForm.NameValidationResult
import eu.welsalor.mobile.forms.userNameForm.WhitespaceCollapsingWatcher
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.UserNameFormFragmentBinding
import eu.welsalor.mobile.ui.view.userdataedittext.sanitize
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.setTextWithoutHintAnimation

/**
 * Form fragment for entering user name.
 */
@AndroidEntryPoint
class UserNameFormFragment : Hilt_UserNameFormFragment(R.layout.user_name_form_fragment) {

    /**
     * Scoped to this fragment, so the view model and its field state outlive view recreation
     * within the same fragment instance.
     */
    override val viewModel: UserNameViewModel by viewModels()

    private val binding: UserNameFormFragmentBinding by lifecycleViewBinding(UserNameFormFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the last name field gets the whitespace watcher; the first name field has no such
        // watcher.
        attachTextWatcher()
    }

    override fun setupViews() {
        // Each emitted result replaces the field's current error: a matching case sets a message
        // and anything else clears it.
        viewModel.firstNameErrors.observe(this, ::setFirstNameValidation)
        viewModel.lastNameErrors.observe(this, ::setLastNameValidation)
    }

    override fun setupListeners() = with(binding) {
        firstNameEditText.bindEditText(viewModel::onFirstNameChanged) { bindFirstNameInput() }
        lastNameEditText.bindEditText(viewModel::onLastNameChanged) { bindLastNameInput() }
    }

    private fun attachTextWatcher() {
        binding.lastNameEditText.addTextChangedListener(WhitespaceCollapsingWatcher())
    }

    /**
     * Example: IncorrectMinLength sets firstNameIncorrectMinLength text. Any result not listed,
     * including an ApiValidationError, falls to else and clears the first name error.
     */
    private fun setFirstNameValidation(validationResult: ValidationResult) = with(binding) {
        when (validationResult) {
            NameValidationResult.IncorrectMaxLength -> {
                firstNameTextInputLayout.error =
                    firstNameTextInputLayout.getViewString(TranslationStrings.firstNameIncorrectMaxLength)
            }

            NameValidationResult.IncorrectMinLength -> {
                firstNameTextInputLayout.error =
                    firstNameTextInputLayout.getViewString(TranslationStrings.firstNameIncorrectMinLength)
            }

            NameValidationResult.IncorrectCharacters -> {
                firstNameTextInputLayout.error =
                    firstNameTextInputLayout.getViewString(TranslationStrings.firstNameIncorrectCharacters)
            }

            else -> firstNameTextInputLayout.clearError()
        }
    }

    /**
     * Mirrors the first name mapping but also handles ApiValidationError. This is the only branch
     * where showCustomError messages can appear.
     */
    private fun setLastNameValidation(validationResult: ValidationResult) = with(binding) {
        when (validationResult) {
            NameValidationResult.IncorrectMaxLength -> {
                lastNameTextInputLayout.error =
                    lastNameTextInputLayout.getViewString(TranslationStrings.lastNameIncorrectMaxLength)
            }

            NameValidationResult.IncorrectMinLength -> {
                lastNameTextInputLayout.error =
                    lastNameTextInputLayout.getViewString(TranslationStrings.lastNameIncorrectMinLength)
            }

            NameValidationResult.IncorrectCharacters -> {
                lastNameTextInputLayout.error =
                    lastNameTextInputLayout.getViewString(TranslationStrings.lastNameIncorrectCharacters)
            }

            is ApiValidationError -> {
                // The server text is shown as given, with no translation lookup.
                lastNameTextInputLayout.error = validationResult.message
            }

            else -> lastNameTextInputLayout.clearError()
        }
    }

    private fun bindFirstNameInput() = with(binding) {
        firstNameEditText.bindValidatedText(viewModel::onFirstNameInput)
    }

    private fun bindLastNameInput() = with(binding) {
        lastNameEditText.bindValidatedText(viewModel::onLastNameInput)
    }

    /**
     * Populates fragment with passed [userName] details.
     * [validateFormFieldsImmediately] can be set to `true` to validate the passed values immediately.
     * Must be called after the view is created.
     */
    fun populateName(userName: UserName, validateFormFieldsImmediately: Boolean) {
        // The sanitized values are both displayed and handed to the view model, so the field and
        // the model start from the same text.
        val firstName = userName.firstName.sanitize()
        with(binding.firstNameTextInputLayout) {
            setTextWithoutHintAnimation(firstName)
        }

        val lastName = userName.lastName.sanitize()
        with(binding.lastNameTextInputLayout) {
            setTextWithoutHintAnimation(lastName)
        }

        // Pass the field values to the view model:
        viewModel.onNamesChanged(firstName, lastName, validateFormFieldsImmediately)
    }

    /**
     * Reads raw field text straight from the view, so the result can differ from getUserName,
     * which comes from the view model.
     */
    fun getFirstName(): String {
        return binding.firstNameEditText.text.toString()
    }

    fun getLastName(): String {
        return binding.lastNameEditText.text.toString()
    }

    /**
     * Returns the view model's name without a nullable type, unlike getUserNameOrNull.
     */
    fun getUserName(): UserName {
        return viewModel.userName
    }

    fun getUserNameOrNull(): UserName? {
        return viewModel.validUserName
    }

    /**
     * Sets a custom validation error with the given [message].
     */
    fun showCustomError(message: String) {
        // Routed through the view model rather than set on the layout directly. The lastNameErrors
        // observer then renders it via the ApiValidationError branch, so custom errors always show
        // under the last name field.
        viewModel.setLastNameResult(ApiValidationError(message))
    }

    /**
     * newInstance stores the optional flag in the arguments under a fixed string key, so any
     * reader of that flag must use the identical key.
     */
    companion object {

        /**
         * Creates new instance of [UserNameFormFragment].
         *
         * @param isNameOptional true if name entered by user is optional.
         */
        fun newInstance(
            isNameOptional: Boolean = false,
        ): UserNameFormFragment = UserNameFormFragment().withArguments(
            "IS_EMPTY_NAME_ALLOWED" to isNameOptional,
        )
    }
}

// The binding's views under the names this form gives them.
private val UserNameFormFragmentBinding.firstNameEditText get() = firstEditText
private val UserNameFormFragmentBinding.firstNameTextInputLayout get() = firstInputLayout
/**
 * The binding's second slot serves as last name, so the whitespace watcher and API errors land on
 * these second-slot views.
 */
private val UserNameFormFragmentBinding.lastNameEditText get() = secondEditText
private val UserNameFormFragmentBinding.lastNameTextInputLayout get() = secondInputLayout
