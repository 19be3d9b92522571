/*
 * Binds a text input to a shared view model: initialize takes that view model from the fragment or
 * activity, sends each edit to it, and writes its email and validation flows back into the field
 * and its error label, with validity reported through a callback.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.features.authentication.databinding.TextInputBinding
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.forms.email.EmailError
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EmailForm(context: Context, attrs: AttributeSet?) : EmailFormViewBase(context, attrs) {

    private val binding = TextInputBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by initialize, so initialize must run before a state restore or any other use, or
     * the lateinit access throws.
     */
    private lateinit var viewModel: EmailFormViewModel

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        viewModel.markEmailSent()
    }

    fun initialize(
        lifecycleOwner: LifecycleOwner,
        onValidChanged: ((Boolean) -> Unit)?,
        initialValue: String?,
    ) {
        // Any owner that is not a fragment is expected to be a FragmentActivity
        viewModel = if (lifecycleOwner is Fragment) {
            // The fragment branch scopes the view model to that fragment and the other branch to
            // the activity; .value forces the lazy creation now, and the cast throws
            // ClassCastException for any other owner.
            lifecycleOwner.viewModels<EmailFormViewModel>()
        } else {
            (lifecycleOwner as FragmentActivity).viewModels<EmailFormViewModel>()
        }.value

        viewModel.validation.onEach {
            setEmailValidation(it)
            // The callback gets true only for Valid; every other result reports false.
            onValidChanged?.invoke(it == ValidationResult.Valid)
        }.launchIn(getViewLifecycleScope())
        viewModel.emailState.onEach { setEmail(it) }.launchIn(getViewLifecycleScope())
        binding.inputEditText.addAfterTextChangedListener {
            viewModel.emailChanged(it)
        }

        viewModel.initialize(initialValue)
    }

    private fun setEmail(email: String) {
        binding.inputEditText.setText(email)
    }

    private fun setEmailValidation(validationResult: ValidationResult) {
        // Only EmailIncorrect shows a message; any other result, Valid included, clears the error.
        if (validationResult == EmailError.EmailIncorrect) {
            binding.inputLayout.error = getViewString(TranslationStrings.emailIncorrectError)
        } else {
            binding.inputLayout.clearError()
        }
    }

    /**
     * A message set here stays until the next validation emission, which sets or clears the error
     * again.
     */
    fun setError(errorMessage: String) {
        binding.inputLayout.error = errorMessage
    }

    fun clearEmailError() {
        binding.inputLayout.clearError()
    }

    fun getEmail(): String {
        return binding.inputEditText.text.toString()
    }
}
