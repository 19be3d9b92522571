/*
 * Shows a PIN entry screen for a code sent by SMS to the phone number in the arguments, and passes
 * each PIN change to the view model, which owns verification and resending. The fragment only
 * renders what the view model sends through LiveData: the PIN length, the description, the
 * progress overlay, the error label, the resend caption and snackbars. Back and resend go to the
 * view model. The toolbar close button goes through an abort controller, whose events open a
 * confirmation dialog that hides the keyboard and emits the abort result. Observers are tied to
 * the view lifecycle, so they are set up in onViewCreated and stop when the view is destroyed.
 */
package eu.welsalor.mobile.esizeme.smsverification

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.view.CustomToolbar
import eu.welsalor.mobile.esizeme.LayoutIds
import eu.welsalor.mobile.esizeme.abortAddingScan.AbortAddingScanController
import eu.welsalor.mobile.esizeme.abortAddingScan.AbortAddingScanDialogFragment
import eu.welsalor.mobile.esizeme.databinding.PinScreenBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.android.viewmodel.viewModel
import eu.welsalor.mobile.utils.view.common.clearFocusAndHideKeyboard
import eu.welsalor.mobile.utils.view.common.getFragmentStringFormatted
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.common.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SmsVerificationFragment : Hilt_SmsVerificationFragment(LayoutIds.smsVerificationFragment) {

    private val binding by lifecycleViewBinding(PinScreenBinding::bind)

    @Inject
    lateinit var viewModelFactory: SmsVerificationViewModel.SmsVerificationViewModelFactory

    // The view model is created by the injected factory with the phone number passed in the arguments.
    private val viewModel: SmsVerificationViewModel by viewModel {
        viewModelFactory.create(
            resultEmitter = flowScopedResultEmitter(),
            numberWithPrefix = requireArguments().getParcelableCompat(ARG_PHONE_NUMBER_WITH_PREFIX)!!,
        )
    }

    /**
     * Created lazily, so one instance serves both the close button and the abort-event collector
     * started in onViewCreated.
     */
    private val abortAddingScanHandler: AbortAddingScanController by lazy {
        AbortAddingScanController(flowScopedResultEmitter())
    }

    /**
     * Defaults to true when the argument is absent. NONE is enough because it is only read from a
     * LiveData observer, which runs on the main thread.
     */
    private val shouldShowSnackbar: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOULD_SHOW_SNACKBAR, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpToolbar()
        observeState()

        binding.pinView.run {
            showKeyboard()
            // pinComplete is passed along so the view model can tell a finished code from a
            // partial one.
            setOnPinWatcherListener { pinCode, pinComplete ->
                viewModel.onCodeChanged(pinCode, pinComplete)
            }
        }
    }

    /**
     * System back goes to the same view model handler as the toolbar back button, not to the abort
     * flow.
     */
    override fun onBackPressed() {
        viewModel.onBackClick()
    }

    private fun observeState() {
        observeShowAbortAddingScanDialog()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.resendStatus.observe(viewLifecycleOwner, ::renderSendState)
        // The loading stream is treated as a typing signal: a true value hides the error label and
        // shows the description again.
        viewModel.loading.observe(viewLifecycleOwner, ::onTypingChanged)
        viewModel.verificationState.observe(viewLifecycleOwner, ::renderVerificationState)
        // Resend status arrives on two streams: resendStatus drives the caption's enabled state,
        // and resendStatusEventView drives only the snackbar.
        viewModel.resendStatusEventView.observe(viewLifecycleOwner, ::showSendStateSnackbar)
        viewModel.smsDigitsCount.observe(viewLifecycleOwner, ::renderCodeLength)
        viewModel.formattedPhoneNumberLiveData.observe(viewLifecycleOwner, ::renderDescription)
    }

    private fun observeShowAbortAddingScanDialog() {
        abortAddingScanHandler.abortEvents
            .onEach {
                // Each abort request opens the dialog, and its callback hides the keyboard before
                // the abort result is emitted.
                AbortAddingScanDialogFragment.show(childFragmentManager) {
                    binding.pinView.clearFocusAndHideKeyboard()
                    abortAddingScanHandler.emitAbortResult()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets up the resend caption as well as the toolbar. onViewCreated ignores the returned
     * toolbar.
     */
    private fun setUpToolbar(): CustomToolbar {
        // The resend caption is underlined to look like a link.
        binding.caption.run {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

            setOnClickListener {
                viewModel.onResendSmsClick()
            }
        }

        return binding.toolbar.apply {
            setUpBackButton { viewModel.onBackClick() }

            setUpCloseButton { abortAddingScanHandler.requestAbort() }
        }
    }

    private fun renderDescription(formattedPhoneNumber: String) {
        binding.labelTwo.text = getFragmentStringFormatted(
            TranslationStrings.smsVerificationDescription,
            formattedPhoneNumber,
        )
    }

    private fun onTypingChanged(isTyping: Boolean) {
        // A false value does nothing, so an error stays visible until the next true value.
        if (isTyping) {
            setErrorVisible(isVisible = false)
        }
    }

    private fun renderVerificationState(verificationStatus: VerificationStatus) {
        when (verificationStatus) {
            VerificationStatus.Idle -> Unit
            // While the code is checked, the keyboard is hidden and the contentFrame overlay is
            // shown.
            VerificationStatus.InProgress -> {
                binding.pinView.clearFocusAndHideKeyboard()
                setProgressVisible(isVisible = true)
            }
            VerificationStatus.Verified -> {
                // Passing false to newInstance suppresses only the success snackbar; the progress
                // overlay is still hidden.
                if (shouldShowSnackbar) {
                    showSnackbar(TranslationStrings.smsVerificationSuccess)
                }

                setProgressVisible(isVisible = false)
            }
            // On error the PIN is cleared so the whole code must be typed again, and the error
            // label replaces the description.
            VerificationStatus.Error -> {
                setProgressVisible(isVisible = false)
                clearPin()
                setErrorVisible(isVisible = true)
            }
        }
    }

    private fun renderCodeLength(length: Int) {
        // The digit count comes from the view model; for example, 6 limits the pin view to six
        // digits.
        binding.pinView.setMaxLength(length)
    }

    private fun clearPin() {
        binding.pinView.clear()
    }

    private fun renderSendState(sendState: ResendStatus) {
        when (sendState) {
            ResendStatus.InProgress -> {
                binding.pinView.clearFocusAndHideKeyboard()
                // The caption is disabled during a resend so taps cannot start another request;
                // Sent and Error both enable it again.
                binding.caption.isEnabled = false
            }
            ResendStatus.Sent, ResendStatus.Error -> {
                binding.caption.isEnabled = true
            }
        }
    }

    private fun showSendStateSnackbar(sendState: ResendStatus) {
        when (sendState) {
            ResendStatus.Sent -> showSnackbar(TranslationStrings.smsVerificationCodeSent)
            ResendStatus.Error -> showSnackbar(TranslationStrings.smsVerificationCodeSendError)
            else -> Unit
        }
    }

    // The error text takes the place of the description, which keeps its space while hidden.
    private fun setErrorVisible(isVisible: Boolean) {
        binding.labelThree.isVisible = isVisible
        binding.labelTwo.isInvisible = isVisible
    }

    private fun setProgressVisible(isVisible: Boolean) {
        binding.contentFrame.isVisible = isVisible
    }

    private fun showSnackbar(@StringRes stringRes: Int) {
        binding.root.makeSnackbarRes(stringRes).show()
    }

    companion object {

        private val TAG: String = SmsVerificationFragment::class.java.name

        private const val ARG_PHONE_NUMBER_WITH_PREFIX = "ARG_PHONE_NUMBER_WITH_PREFIX"
        private const val ARG_SHOULD_SHOW_SNACKBAR = "ARG_SHOULD_SHOW_SNACKBAR"

        /**
         * Both values go into the arguments bundle, so they survive fragment recreation.
         * shouldShowSnackbar defaults to true here and also when it is read back.
         */
        fun newInstance(
            phoneNumberWithPrefix: PhoneNumberWithPrefix,
            shouldShowSnackbar: Boolean = true,
        ) = SmsVerificationFragment().withArguments(
            ARG_PHONE_NUMBER_WITH_PREFIX to phoneNumberWithPrefix,
            ARG_SHOULD_SHOW_SNACKBAR to shouldShowSnackbar,
        )
    }
}
