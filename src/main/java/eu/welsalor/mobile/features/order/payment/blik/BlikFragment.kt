/*
 * Screen where the user types a BLIK code and submits it, with BlikViewModel making every
 * decision. Edits in the PIN view, its keyboard done action and the submit button all feed the
 * view model. The view model's validationResult, loading and finishRequested LiveData then drive
 * the button state, the keyboard, scrolling and a cancel dialog. Back presses go to the view model
 * rather than leaving directly, and confirming the dialog calls onDismiss. Build instances with
 * newInstance so the payment details arrive as arguments.
 */
package eu.welsalor.mobile.features.order.payment.blik

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.features.order.OrderLayoutIds
import eu.welsalor.mobile.features.order.databinding.BlikFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.setHostSoftInputMode
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.addOnTextChangedListener
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.common.showKeyboard
import eu.welsalor.mobile.utils.view.setOnDoneListener

@AndroidEntryPoint
class BlikFragment : Hilt_BlikFragment(OrderLayoutIds.blikFragment) {

    companion object {
        fun getLogTag(): String = BlikFragment::class.java.name

        /**
         * The details go into the fragment's arguments bundle under "EXTRA_PAYMENT_DETAILS", so
         * they survive fragment recreation. Whatever reads them must use the same key.
         */
        fun newInstance(paymentDetails: OrderPaymentDetails): BlikFragment {
            return BlikFragment().withArguments(
                "EXTRA_PAYMENT_DETAILS" to paymentDetails
            )
        }
    }

    private val binding: BlikFragmentBinding by lifecycleViewBinding(BlikFragmentBinding::bind)

    private val viewModel: BlikViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is passed as lifecycle owner, so the callback is added once the fragment is
        // started and removed when it is destroyed. Registering in onAttach covers the whole time
        // the fragment is shown.
        registerBackCallback()
    }

    override fun onStop() {
        // Sets the host window's soft input mode to ADJUST_NOTHING when the screen stops, before
        // super.onStop() runs.
        setHostSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPinView()
        bindAcceptButton()
        observeViewModel()
    }

    private fun observeViewModel() {

        with(viewModel) {

            validationResult.observe(viewLifecycleOwner) { isValid ->
                binding.submitButton.isEnabled = isValid
                if (isValid) {
                    // Scrolls to the bottom once the code is valid so the newly enabled submit
                    // button is in view.
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
                }
            }

            loading.observe(viewLifecycleOwner) { isLoading ->
                binding.submitButton.isLoading = isLoading
                // While a request runs, the PIN input is disabled and the keyboard is hidden, so
                // the code can't be edited mid-submission.
                binding.pinView.setEnabled(!isLoading)
                if (isLoading) {
                    binding.pinView.hideKeyboard()
                }
            }

            finishRequested.observe(viewLifecycleOwner) { finish ->
                if (finish) showCancelDialog()
            }
        }
    }

    private fun bindAcceptButton() {
        binding.submitButton.setOnClickListener { viewModel.onAcceptClicked() }
    }

    private fun registerBackCallback() {
        // While this callback is enabled, the default back navigation does not happen; the view
        // model decides what follows.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }
    }

    private fun setupPinView() {

        binding.pinView.apply {

            showKeyboard()

            addOnTextChangedListener(viewModel::onCodeChanged)

            // The keyboard's done action submits exactly like the button.
            setOnDoneListener(viewModel::onAcceptClicked)
        }
    }

    private fun showCancelDialog() {
        // The dialog can't be cancelled and has only a confirm button, so the only way out is
        // confirming, which calls onDismiss.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(TranslationStrings.blikDialogTitle)
            .setMessage(TranslationStrings.blikDialogMessage)
            .setPositiveButton(TranslationStrings.blikDialogConfirm) { _, _ -> viewModel.onDismiss() }
            .setCancelable(false)
            .show()
    }
}
