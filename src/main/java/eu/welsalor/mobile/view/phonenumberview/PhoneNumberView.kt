/*
 * Phone number input that inflates its binding into itself and exposes the entered digits as a
 * PhoneNumberForm. Callers register text, focus-loss and change listeners on ruledEditText, and
 * each change hands them a form rebuilt from the current digits. Validation results are turned
 * into translated error text on textInputLayout, and any unrecognised result clears the error.
 */
package eu.welsalor.mobile.view.phonenumberview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import eu.welsalor.mobile.forms.ApiValidationError
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberError
import eu.welsalor.mobile.forms.phoneNumber.PhoneNumberForm
import eu.welsalor.mobile.translations.TranslationIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.addOnTextChangedListener
import eu.welsalor.mobile.utils.view.blockNextImeAction
import eu.welsalor.mobile.utils.view.common.getPluralString
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.showKeyboard
import eu.welsalor.mobile.utils.view.setOnTextChangedAndFocusLostListener
import eu.welsalor.mobile.view.phonenumberview.databinding.PhoneNumberViewBinding

class PhoneNumberView(
    context: Context,
    attrs: AttributeSet?
) : PhoneNumberViewBase(context, attrs) {

    /**
     * Property initialisers run before the init block below, so binding is already set when init
     * uses it.
     */
    private val binding = PhoneNumberViewBinding.inflate(LayoutInflater.from(context), this)

    lateinit var viewModel: PhoneNumberViewModel

    init {
        setupTouchListener()
        binding.ruledEditText.blockNextImeAction()
        binding.editText.setText(viewModel.phoneNumber)
        binding.textInputLayout.applyFormatRule(viewModel.formatRule)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Returning true for every event means editText consumes all touches; only ACTION_UP opens
        // the keyboard, and it does so on ruledEditText.
        binding.editText.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.ruledEditText.showKeyboard()
            }
            true
        }
    }

    /**
     * Falls back to an empty string when textDigitsOnly is null, so a form never carries a null
     * number.
     */
    private val number: String
        get() = binding.ruledEditText.textDigitsOnly ?: ""

    fun showError() {
        binding.textInputLayout.error = getViewString(TranslationStrings.phoneNumberError)
    }

    /**
     * A new PhoneNumberForm is built on each read from the text at that moment.
     */
    val form: PhoneNumberForm
        get() = PhoneNumberForm(number = number)

    fun setTextListeners(onTextChanged: (String?) -> Unit, onFocusLost: () -> Unit) {
        binding.ruledEditText.setOnTextChangedAndFocusLostListener(onTextChanged, onFocusLost)
    }

    /**
     * A null argument leaves the current text unchanged.
     */
    fun setPhoneNumber(phoneNumber: String?) = phoneNumber?.let {
        binding.ruledEditText.setText(phoneNumber)
    }

    fun setOnPhoneChangedListener(onPhoneChanged: (PhoneNumberForm) -> Unit) {
        // Each text change passes a freshly built form to the callback.
        binding.ruledEditText.addOnTextChangedListener {
            onPhoneChanged.invoke(form)
        }
    }

    fun setPhoneNumberError(validationResult: ValidationResult) {
        // For example, IncorrectLength with requiredLength 10 picks the plural text for quantity
        // 10, and an ApiValidationError shows its own message unchanged.
        val error: String? = when (validationResult) {
            is PhoneNumberError.IncorrectLength -> getPluralString(
                pluralsResId = TranslationIds.phoneNumberIncorrectLength,
                quantity = validationResult.requiredLength
            )
            PhoneNumberError.PhoneNumberNotNumeric -> getViewString(TranslationStrings.phoneNumberNotNumeric)
            is ApiValidationError -> validationResult.message
            else -> {
                // Any other result turns error display off and leaves error null, which clears the
                // text.
                binding.textInputLayout.isErrorEnabled = false
                null
            }
        }

        binding.textInputLayout.error = error
    }

    fun setText(text: String) {
        binding.ruledEditText.setText(text)
    }
}
