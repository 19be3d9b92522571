/*
 * Hosts a contact form with a phone field and an email field, and hands all state and validation
 * to ContactFormViewModel. Edits in either field are pushed to the view model as they happen, and
 * focus loss asks it to validate. setupViews observes its result streams and draws them back onto
 * the fields. Callers fill the form with populate, read it back through contact or contactDraft,
 * and can make the email read-only with disableEmailEditing.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.R
import eu.welsalor.mobile.ui.view.common.databinding.ContactFormFragmentBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import eu.welsalor.mobile.utils.view.setTextWithoutHintAnimation
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
internal class ContactFormFragment : Hilt_ContactFormFragment(R.layout.contact_form_fragment) {
  override val viewModel by viewModels<ContactFormViewModel>()

  private val binding by lifecycleViewBinding(ContactFormFragmentBinding::bind)

  val contact: Contact
    get() = viewModel.getContact()

  val contactDraft: Contact?
    get() = viewModel.getContactWithEmptyOption()

  override fun setupViews() {
    with(viewModel) {
      // Phone results go straight to the phone view's own error display, while email results go
      // through setEmailValidation.
      phoneResult.observe(viewLifecycleOwner, binding.phoneNumberView::setPhoneNumberError)
      emailResult.observe(viewLifecycleOwner, ::setEmailValidation)
      phoneFormatEvent.observe(viewLifecycleOwner) { toggleCheckboxView() }
      // Every phone format change revalidates the current phone input with the immediate flag set.
      phoneFormatChanges.observe(viewLifecycleOwner) { validatePhone(true) }
    }
  }

  override fun setupListeners() {
    with(binding) {
      // Typing only stores the value in the view model; validation runs once the field loses
      // focus.
      phoneNumberView.setTextListeners(
        onTextChanged = { viewModel.setPhoneNumber(phoneNumberView.form) },
        onFocusLost = { validatePhone(true) },
      )

      emailEditText.bindEditText(
        onTextChanged = viewModel::setEmail,
        onFocusLost = { validateEmail(true) },
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.infoView.observe(viewLifecycleOwner)
  }

  /**
   * Greys out the email field and stops it taking focus, so its text can no longer be changed from
   * the keyboard.
   */
  fun disableEmailEditing() {
    binding.emailEditText.apply {
      setCompoundDrawablesIntrinsic(right = DrawableResources.disabledFieldIcon)
      isClickable = false
      isFocusable = false
      alpha = .5f
      // Every touch is consumed; releasing it emits the event instead of editing the field.
      setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          viewModel.emitPhoneFormatEvent()
        }
        return@setOnTouchListener true
      }
    }
  }

  /**
   * Each field's text is set before it is validated, because both validate helpers read the text
   * currently in the view. Passing false hands the view model the flag unset, for example when
   * filling a blank form.
   */
  fun populate(contact: Contact, validateFormFieldsImmediately: Boolean) {
    with(binding) {
      phoneNumberView.setText(contact.phoneNumber?.number.orEmpty())
      validatePhone(validateFormFieldsImmediately)

      emailTextInputLayout.setTextWithoutHintAnimation(contact.email)
      validateEmail(validateFormFieldsImmediately)
    }
  }

  /**
   * A message from the server is reported as an ApiValidationError through the phone result path.
   */
  fun showError(message: String) {
    viewModel.reportPhoneResult(ApiValidationError(message))
  }

  /**
   * Only EmailIncorrect shows an error text; any other result clears the field's error, other
   * error types included.
   */
  private fun setEmailValidation(validationResult: ValidationResult) {
    val emailLayout = binding.emailTextInputLayout
    when (validationResult) {
      EmailError.EmailIncorrect -> emailLayout.setError(emailLayout.getViewString(TranslationStrings.incorrectEmailError))
      else -> emailLayout.clearError()
    }
  }

  private fun toggleCheckboxView() {
    binding.infoView.toggle()
  }

  private fun validateEmail(validateImmediately: Boolean) {
    viewModel.validateEmail(binding.emailEditText.text.toString(), validateImmediately)
  }

  private fun validatePhone(validateImmediately: Boolean) {
    viewModel.validatePhoneNumber(binding.phoneNumberView.form, validateImmediately)
  }

  companion object {
    /**
     * The phone-optional flag travels in the fragment arguments under a fixed key, so it is kept
     * when the fragment is recreated.
     */
    fun newInstance(isPhoneNumberOptional: Boolean = false): ContactFormFragment =
      ContactFormFragment().withArguments(
        "IS_EMPTY_PHONE_NUMBER_ALLOWED" to isPhoneNumberOptional,
      )
  }
}

// The binding's views under the names this form gives them.
private val ContactFormFragmentBinding.emailEditText get() = emailInput
private val ContactFormFragmentBinding.emailTextInputLayout get() = emailLayout
private val ContactFormFragmentBinding.phoneNumberView get() = phoneView
