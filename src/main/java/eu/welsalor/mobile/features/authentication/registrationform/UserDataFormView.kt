/*
 * Hosts a registration form with first name, last name, email and phone fields, keeping a
 * UserDataFormViewModel in step with the user's input and showing that model's validation errors
 * on the matching fields. During construction, a styled boolean attribute can lock the email
 * field. Nothing reaches the view model until bindLifecycleOwner runs: it gets the view model from
 * the hosting Fragment or FragmentActivity, registers observers on the model's result streams, and
 * then attaches the text and focus listeners. Each edit pushes the raw value to the model, and
 * losing focus requests validation; the resulting errors come back through the observers.
 */
package eu.welsalor.mobile.features.authentication.registrationform

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.features.authentication.AuthenticationStyleable
import eu.welsalor.mobile.features.authentication.databinding.AuthenticationFormBinding
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailError
import eu.welsalor.mobile.forms.registrationUserData.RegistrationUserData
import eu.welsalor.mobile.forms.userNameForm.NameValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.getTextString
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import eu.welsalor.mobile.utils.view.common.getViewString
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserDataFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UserDataFormViewBase(context, attrs, defStyleAttr) {

    /**
     * Assigned only in bindLifecycleOwner, so reading profileData before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: UserDataFormViewModel
    /**
     * Inflated with attachToParent true, which adds the form layout as this view's child; because
     * this initializer runs before the init block, the email field already exists when
     * applyAttributes changes it.
     */
    private val binding = AuthenticationFormBinding.inflate(LayoutInflater.from(context), this, true)

    val profileData: RegistrationUserData?
        get() = viewModel.registrationUserData

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // A defStyleRes of 0 means values come only from the XML attributes and the default style
        // attribute.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AuthenticationStyleable.attrs,
            defStyleAttr,
            0
        )
        // The attribute defaults to false, so the email field stays editable when the layout does
        // not set it.
        setUpEmailInput(typedArray.getBoolean(AuthenticationStyleable.attrIndex, false))
        // The typed array must be recycled once read; the boolean has already been taken out, so
        // nothing needs it afterwards.
        typedArray.recycle()
    }

    /**
     * The touch listener below never calls performClick, which is what this lint suppression
     * covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun disableEmailInput() {
        binding.emailEditText.apply {
            setCompoundDrawablesIntrinsic(
                right = DrawableResources.disabledFieldIcon
            )
            isClickable = false
            isFocusable = false
            // Half opacity shows the field as disabled, next to the disabled-field icon set above.
            alpha = 0.5f
            // The field cannot be edited; a tap is passed on to the view model instead.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    viewModel.submit()
                }
                // Returning true consumes every touch event, so the field never gets focus or a
                // cursor; because only ACTION_UP calls submit, one tap submits once, not again for
                // its down or move events.
                true
            }
        }
    }

    /**
     * Runs after the observers are registered, so the first value a listener pushes already has
     * its error observer attached.
     */
    private fun bindFieldListeners() {
        binding.firstNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateFirstNameInViewModel()
            }
        }
        binding.lastNameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateLastNameInViewModel()
            }
        }
        binding.emailEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateEmailInViewModel()
            }
        }

        // These push each edit unvalidated; validation is requested only by the focus listeners
        // above, when the user leaves a field.
        binding.firstNameEditText.addAfterTextChangedListener(FirstNameChangedListener())
        binding.lastNameEditText.addAfterTextChangedListener(LastNameChangedListener())
        binding.emailEditText.addAfterTextChangedListener(EmailChangedListener())

        // The phone view takes one callback for text changes and one for retry, and both lead back
        // to the view model.
        binding.phoneNumberView.setTextListeners(
            FormChangedListener(),
            RetryListener()
        )
    }

    /**
     * Maps the three name failures to translated messages; any other result, including a valid
     * one, clears the field's error.
     */
    private fun setFirstNameValidation(validationResult: ValidationResult) {
        when (validationResult) {
            NameValidationResult.IncorrectMaxLength ->
                binding.firstNameTextInputLayout.error =
                    getViewString(TranslationStrings.firstNameMaxLengthError)

            NameValidationResult.IncorrectMinLength ->
                binding.firstNameTextInputLayout.error =
                    getViewString(TranslationStrings.firstNameMinLengthError)

            NameValidationResult.IncorrectCharacters ->
                binding.firstNameTextInputLayout.error =
                    getViewString(TranslationStrings.firstNameIncorrectCharactersError)

            else -> binding.firstNameTextInputLayout.clearError()
        }
    }

    private fun setLastNameValidation(validationResult: ValidationResult) {
        when (validationResult) {
            NameValidationResult.IncorrectMaxLength ->
                binding.lastNameTextInputLayout.error =
                    getViewString(TranslationStrings.lastNameMaxLengthError)

            NameValidationResult.IncorrectMinLength ->
                binding.lastNameTextInputLayout.error =
                    getViewString(TranslationStrings.lastNameMinLengthError)

            NameValidationResult.IncorrectCharacters ->
                binding.lastNameTextInputLayout.error =
                    getViewString(TranslationStrings.lastNameIncorrectCharactersError)

            else -> binding.lastNameTextInputLayout.clearError()
        }
    }

    private fun setUpEmailInput(shouldDisableEmail: Boolean) {
        if (shouldDisableEmail) {
            disableEmailInput()
        }
    }

    fun bindLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        onAllFieldsValidationResultListener: ((Boolean) -> Unit)?
    ) {
        // The owner must be a Fragment or a FragmentActivity, because any other owner fails the
        // cast. A Fragment acts as its own ViewModelStoreOwner, so the model lives as long as that
        // fragment; .value creates or fetches the model right away.
        viewModel = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.viewModels<UserDataFormViewModel>({ lifecycleOwner })
            else -> (lifecycleOwner as FragmentActivity).viewModels<UserDataFormViewModel>()
        }.value

        binding.infoView.observe(lifecycleOwner)

        // Observers come before listeners so no model update is missed between the two steps.
        registerObservers(lifecycleOwner, onAllFieldsValidationResultListener)
        bindFieldListeners()
    }

    /**
     * A server error shows the message the server returned instead of a translated string; any
     * other result clears the error.
     */
    fun setEmailValidation(validationResult: ValidationResult) {
        when (validationResult) {
            EmailError.EmailIncorrect ->
                binding.emailTextInputLayout.error =
                    getViewString(TranslationStrings.emailIncorrectError)

            is EmailError.EmailServerError ->
                binding.emailTextInputLayout.error = validationResult.emailErrorMessage


            else ->
                binding.emailTextInputLayout.clearError()
        }
    }

    /**
     * Propagates the state to each input, because a disabled parent does not by itself disable its
     * children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        arrayOf<View>(
            binding.firstNameEditText,
            binding.lastNameEditText,
            binding.emailEditText,
            binding.phoneNumberView
        ).forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Error display is delegated to the phone view, which decides how each result appears.
     */
    fun setPhoneNumberValidation(validationResult: ValidationResult) {
        binding.phoneNumberView.setPhoneNumberError(validationResult)
    }

    private fun registerObservers(
        lifecycleOwner: LifecycleOwner,
        onAllFieldsValidationResultListener: ((Boolean) -> Unit)?
    ) {
        // The valid state of the whole form goes to the caller's optional callback, for example to
        // enable a submit button.
        viewModel.formValid.observe(
            lifecycleOwner,
            ValidationResultListener(onAllFieldsValidationResultListener)
        )
        viewModel.firstNameError.observe(
            lifecycleOwner,
            FormValidationObserver()
        )
        viewModel.lastNameError.observe(
            lifecycleOwner,
            LastNameValidationObserver()
        )
        viewModel.emailError.observe(
            lifecycleOwner,
            EmailValidationObserver()
        )
        viewModel.phoneError.observe(
            lifecycleOwner,
            PhoneValidationObserver()
        )
        // Each submit event toggles the info view instead of setting a fixed state.
        viewModel.submitted.observe(
            lifecycleOwner,
            ToggleObserver()
        )

        // Re-validate the phone number whenever its form rules change.
        viewModel.phoneFormatRules
            .onEach { updateFormInViewModel() }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Named function classes stand in for lambdas; each forwards one field's text to its view
     * model setter.
     */
    private inner class FirstNameChangedListener : (String) -> Unit {
        override fun invoke(newName: String) {
            viewModel.updateFirstName(newName)
        }
    }

    private inner class LastNameChangedListener : (String) -> Unit {
        override fun invoke(newName: String) {
            viewModel.updateLastName(newName)
        }
    }

    private inner class EmailChangedListener : (String) -> Unit {
        override fun invoke(newEmail: String) {
            viewModel.updateEmail(newEmail)
        }
    }

    /**
     * Ignores the text passed in and reads the number from the phone view's current form instead.
     */
    private inner class FormChangedListener : (String?) -> Unit {
        override fun invoke(newNumber: String?) {
            viewModel.updatePhoneNumber(binding.phoneNumberView.form.number)
        }
    }

    /**
     * A retry re-validates the whole phone form, not just the number text.
     */
    private inner class RetryListener : () -> Unit {
        override fun invoke() {
            updateFormInViewModel()
        }
    }

    private inner class FormValidationObserver : (ValidationResult) -> Unit {
        override fun invoke(result: ValidationResult) {
            setFirstNameValidation(result)
        }
    }

    private inner class LastNameValidationObserver : (ValidationResult) -> Unit {
        override fun invoke(result: ValidationResult) {
            setLastNameValidation(result)
        }
    }

    private inner class EmailValidationObserver : (ValidationResult) -> Unit {
        override fun invoke(result: ValidationResult) {
            setEmailValidation(result)
        }
    }

    private inner class PhoneValidationObserver : (ValidationResult) -> Unit {
        override fun invoke(result: ValidationResult) {
            setPhoneNumberValidation(result)
        }
    }

    /**
     * The Unit payload carries no data; only the arrival of an event matters.
     */
    private inner class ToggleObserver : (Unit) -> Unit {
        override fun invoke(unit: Unit) {
            binding.infoView.toggle()
        }
    }

    /**
     * Uses the raw text without getTextString, and unlike the name fields it does not write the
     * value back.
     */
    private fun updateEmailInViewModel() =
        viewModel.validateEmail(binding.emailEditText.text.toString())

    /**
     * The text is written back before validation, so the field shows exactly the string that was
     * validated.
     */
    private fun updateFirstNameInViewModel() {
        val firstName = binding.firstNameEditText.getTextString()
        binding.firstNameEditText.setText(firstName)
        viewModel.validateFirstName(firstName)
    }

    private fun updateLastNameInViewModel() {
        val lastName = binding.lastNameEditText.getTextString()
        binding.lastNameEditText.setText(lastName)
        viewModel.validateLastName(lastName)
    }

    /**
     * Shared by retry and phone rule changes; it always validates the full current form.
     */
    private fun updateFormInViewModel() =
        viewModel.validatePhoneNumber(binding.phoneNumberView.form)

    // The binding's ids name the fields by position: first and last name, then the email.
    private val AuthenticationFormBinding.firstNameEditText get() = firstUserDataInput
    private val AuthenticationFormBinding.firstNameTextInputLayout get() = firstLayout
    private val AuthenticationFormBinding.lastNameEditText get() = secondUserDataInput
    private val AuthenticationFormBinding.lastNameTextInputLayout get() = secondLayout
    private val AuthenticationFormBinding.emailEditText get() = textInput
    private val AuthenticationFormBinding.emailTextInputLayout get() = thirdLayout


    /**
     * With a null callback, valid-state updates are received and dropped.
     */
    private inner class ValidationResultListener(
        private val function: ((Boolean) -> Unit)?
    ) : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            if (function != null) {
                function(isValid)
            }
        }
    }
}
