/*
 * Shows a phone number form pre-filled from the fragment arguments. It passes edits, confirmation
 * and back navigation to a view model, and redraws the form from the state the view model
 * publishes. The number goes into the arguments through newInstance, is read lazily on first
 * access, and only its number part is shown. The view model comes from an injected factory, so
 * viewModelFactory must be set before viewModel is first used in onViewCreated or on back press.
 */
package eu.welsalor.mobile.esizeme.phoneConfirmation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.esizeme.databinding.PhoneConfirmationFragmentBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix
import eu.welsalor.mobile.forms.ValidationResult
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment(
    R.layout.phone_confirmation_fragment,
) {

    companion object {
        private const val NUMBER_WITH_PREFIX = "NUMBER_WITH_PREFIX"

        /**
         * A null number is stored as well, in which case numberWithPrefix reads back null and the
         * phone view is given a null number.
         */
        fun newInstance(phoneNumberWithPrefix: PhoneNumberWithPrefix?): PhoneConfirmationFragment {
            return PhoneConfirmationFragment().withArguments(NUMBER_WITH_PREFIX to phoneNumberWithPrefix)
        }
    }

    private val binding by lifecycleViewBinding { PhoneConfirmationFragmentBinding.bind(it) }

    @Inject
    lateinit var viewModelFactory: PhoneConfirmationViewModel.Factory
    /**
     * Read once from the arguments; on API 33 and above the typed getParcelable is used, below it
     * the untyped one with a safe cast, so a value of another type becomes null.
     */
    private val numberWithPrefix: PhoneNumberWithPrefix? by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(NUMBER_WITH_PREFIX, PhoneNumberWithPrefix::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(NUMBER_WITH_PREFIX) as? PhoneNumberWithPrefix
            }
        }
    }

    private val viewModel: PhoneConfirmationViewModel by viewModels {
        return@viewModels object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored: the view model always comes from the injected factory,
                // given the emitter from flowScopedResultEmitter, and is then cast to T.
                return viewModelFactory.create(flowScopedResultEmitter()) as T
            }
        }
    }

    /**
     * The system back press and the toolbar back button both call cancel, so both ways out end the
     * same way.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setUpBackButton { viewModel.cancel() }
        binding.primaryButton.setOnClickListener { viewModel.onPhoneConfirmed() }
        binding.phoneNumberView.setOnPhoneChangedListener { viewModel.onPhoneChanged(it) }
        binding.phoneNumberView.setPhoneNumber(numberWithPrefix?.number)
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
    }

    /**
     * Error hides the keyboard and disables the button without setting a validation result. The
     * other three states differ only in two flags: Loading gives a disabled button with loading
     * shown, Invalid a disabled button without loading, and Valid an enabled button without
     * loading.
     */
    private fun render(state: PhoneConfirmationViewModel.FormState) {
        when (state) {
            is PhoneConfirmationViewModel.FormState.Error -> {
                binding.phoneNumberView.hideKeyboard()
                binding.phoneNumberView.showError()
                binding.primaryButton.isLoading = false
                binding.primaryButton.isEnabled = false
            }
            is PhoneConfirmationViewModel.FormState.Invalid -> showFormState(
                validationResult = state.validationResult,
                enableConfirmButton = false,
                showLoading = false
            )
            is PhoneConfirmationViewModel.FormState.Loading -> showFormState(
                validationResult = state.validationResult,
                enableConfirmButton = false,
                showLoading = true
            )
            is PhoneConfirmationViewModel.FormState.Valid -> showFormState(
                validationResult = state.validationResult,
                enableConfirmButton = true,
                showLoading = false
            )
        }
    }

    private fun showFormState(
        validationResult: ValidationResult,
        enableConfirmButton: Boolean,
        showLoading: Boolean
    ) {
        binding.phoneNumberView.setPhoneNumberError(validationResult)
        binding.primaryButton.isLoading = showLoading
        binding.primaryButton.isEnabled = enableConfirmButton
    }
}
