/*
 * Drives the registration screen by linking its input widgets (user data form, password pair,
 * consents list and primary button) to a view model shared with the host activity. Input moves
 * from the widgets' callbacks into view-model setters and validators. Results come back as
 * LiveData that observeViewModel renders: inputs are disabled while loading, the button is enabled
 * only for a valid form, and the screen scrolls to a section with an error. While started, the
 * host window pans for the keyboard, and destroying the fragment resets the shared form.
 */
package eu.welsalor.mobile.features.authentication.registrationform

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.features.authentication.AuthenticationLayouts
import eu.welsalor.mobile.features.authentication.databinding.ConsentsPasswordsBinding
import eu.welsalor.mobile.features.authentication.databinding.RegistrationFormBinding
import eu.welsalor.mobile.features.consents.view.ClickableText
import eu.welsalor.mobile.features.consents.view.toCheckableConsent
import eu.welsalor.mobile.features.consents.view.toConsentItems
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.passwords.PasswordError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.utils.android.fragment.setHostLightStatusBars
import eu.welsalor.mobile.utils.android.fragment.setHostSoftInputMode
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
class RegistrationFormFragment : Hilt_RegistrationFormFragment(AuthenticationLayouts.register_user_data_fragment) {

    /**
     * Scoped to the activity, so the form state outlives this fragment's view and can be seen by
     * other fragments of the same activity; onDestroy clears it explicitly for that reason.
     */
    private val viewModel: RegistrationFormViewModel by activityViewModels()

    private val binding by lifecycleViewBinding(RegistrationFormBinding::bind)

    /**
     * A getter, so binding is read again on each access and no old view reference is kept.
     */
    private val consentsPasswordsBinding: ConsentsPasswordsBinding get() = binding.consentsBinding

    private fun observeViewModel() {
        viewModel.passwordsState.observe(viewLifecycleOwner, ::setPasswordValidation)
        // nameFormState drives the phone-number validation of the user data form.
        viewModel.nameFormState.observe(viewLifecycleOwner, ::setPhoneNumberValidation)
        viewModel.emailFormState.observe(viewLifecycleOwner, ::setEmailValidation)
        viewModel.formValidState.observe(viewLifecycleOwner, ::updateButtonStatus)
        viewModel.isLoadingState.observe(viewLifecycleOwner, ::setLoading)
        viewModel.userExistsState.observe(viewLifecycleOwner, ::renderRegistrationError)
        viewModel.consentsState.observe(viewLifecycleOwner, ::renderConsents)
        // The container is shown while consents load and hidden once loading ends.
        viewModel.consentsLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.container.isVisible = isLoading
        }
    }

    private fun renderConsents(consents: Consents) {
        // The email and phone links pass their own translated text to the view model as the
        // address or number to open.
        val consentItems = consents.toConsentItems(
            ClickableText(
                textRes = TranslationStrings.consents_require_emails_v1,
                onClick = {
                    viewModel.openEmailChooser(getString(TranslationStrings.consents_require_emails_v1))
                }
            ),
            ClickableText(
                textRes = TranslationStrings.registration_form_terms_v1,
                onClick = viewModel::openTermsAndConditions
            ),
            ClickableText(
                textRes = TranslationStrings.consents_require_phone_v1,
                onClick = {
                    viewModel.openPhoneDialer(
                        phoneNumber = getString(TranslationStrings.consents_require_phone_v1)
                    )
                }
            ),
            ClickableText(
                textRes = TranslationStrings.cookies_policy_v1,
                onClick = viewModel::openPrivacyPolicy
            )
        )

        // Each emission of consentsState replaces the whole ordered list shown by the consents
        // view.
        consentsPasswordsBinding
            .consentsView
            .orderedConsents = consentItems
    }

    private fun renderRegistrationError(isVisible: Boolean) {
        binding.messageText.isVisible = isVisible
    }

    private fun scrollToPasswords() {
        // Only the vertical offset changes; the scroll goes to the top edge of the passwords view.
        binding.scrollView.scrollTo(0, consentsPasswordsBinding.passwordsView.top)
    }

    private fun scrollToUserDataForm() {
        binding.scrollView.scrollTo(0, binding.userDataForm.top)
    }

    private fun setEmailValidation(validationResult: ValidationResult) {
        binding.userDataForm.setEmailValidation(validationResult)
        // Any result other than Valid brings the user data form into view, so the error is not
        // left off screen.
        if (validationResult !is ValidationResult.Valid) {
            scrollToUserDataForm()
        }
    }

    /**
     * One flag toggles all three input sections and the button's loading state together, so no
     * input can be edited while a request runs.
     */
    private fun setLoading(isLoading: Boolean) {
        consentsPasswordsBinding.passwordsView.isEnabled = !isLoading
        consentsPasswordsBinding.consentsView.isEnabled = !isLoading
        binding.userDataForm.isEnabled = !isLoading
        binding.primaryButton.isLoading = isLoading
    }

    private fun setPasswordValidation(validationResult: PasswordError) {
        // Starts the transition before the views change so an error that appears is animated; it
        // is started even when the result changes nothing.
        TransitionManager.beginDelayedTransition(binding.contentLayout)
        // Only server errors are rendered here; every other result is ignored.
        when (validationResult) {
            is PasswordError.PasswordsServerError -> {
                consentsPasswordsBinding.passwordsView.showError(validationResult.passwordsErrorMessage)
                scrollToPasswords()
            }
            else -> Unit
        }

    }

    private fun setPhoneNumberValidation(validationResult: ValidationResult) {
        binding.userDataForm.setPhoneNumberValidation(validationResult)
        if (validationResult !is ValidationResult.Valid) {
            scrollToUserDataForm()
        }
    }

    private fun setupConsents() {
        val consentsView = consentsPasswordsBinding.consentsView
        // Each validity change takes focus away from the passwords view before reporting whether
        // the required consents are met.
        consentsView.setOnConsentsValid { isValid ->
            consentsPasswordsBinding.passwordsView.clearFocus()
            viewModel.setRequiredConsentsValid(isValid)
        }
        // Hides the keyboard, then sends the full current list of consents, mapped to checkable
        // consents.
        consentsView.setOnConsentsCheckStateChanged { consentItems ->
            consentsView.hideKeyboard()

            viewModel.updateConsents(consentItems.map { it.toCheckableConsent() })
        }
    }

    private fun setupErrorLayout() {
        with(binding.errorLayout) {
            setPresenter(viewModel.errorHandler)
            setToolbarVisibility(
                ErrorHeaderState.Visible(
                    navigationAction = viewModel::closeRegistration
                )
            )
        }
    }

    private fun setupPrimaryButton() {
        binding.primaryButton.setOnClickListener {
            viewModel.onRegisterClick()
        }
    }

    private fun useLightStatusBars() {
        setHostLightStatusBars()
    }

    private fun setupListeners() {
        // Only PasswordsCorrect counts as valid; every other result is sent as false, along with
        // both typed values.
        consentsPasswordsBinding.passwordsView.observeValidationResults(viewLifecycleOwner) { result, password, repeatedPassword ->
            viewModel.validatePasswords(
                passwordsValidationResult = result is PasswordError.PasswordsCorrect,
                password = password,
                repeatedPassword = repeatedPassword
            )
        }

        // On each validity change the form's profileData, when not null, is copied into the view
        // model, so data is pushed even while the form is invalid.
        binding.userDataForm.bindLifecycleOwner(this) { isValid ->
            viewModel.setFormValid(isValid)
            binding.userDataForm.profileData?.let {

                viewModel.fillRegistrationData(it)
            }
        }

        setupConsents()
        setupPrimaryButton()
    }

    /**
     * Driven by formValidState, so the button follows the view model's overall validity and not
     * just one section.
     */
    private fun updateButtonStatus(isFormValid: Boolean) {
        binding.primaryButton.isEnabled = isFormValid
    }

    override fun onDestroy() {
        // Clears the activity-scoped form before the fragment goes away, so a later registration
        // screen starts empty.
        viewModel.resetForm()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Pans the window while the fragment is started, so the focused field stays visible above
        // the keyboard.
        setHostSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStop() {
        super.onStop()
        // Sets the host back to adjust-nothing once the fragment stops.
        setHostSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useLightStatusBars()
        // Listeners are set before observers, and the error layout is configured last.
        setupListeners()
        observeViewModel()
        setupErrorLayout()
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG: String = RegistrationFormFragment::class.java.name

        fun newInstance() = RegistrationFormFragment()
    }
}
