/*
 * Shows a bottom-sheet dialog where the user types, pastes or scans a code to apply to the cart.
 * Each text change is sent to the view model for validation, and the view model's flow and
 * LiveData streams drive the apply button, the input hint, the paste link and the field's text. A
 * success result passes the updated cart back through the injected use case, under the request
 * code stored in the arguments, and then closes the dialog. A failure result shows an error on the
 * input layout and detaches the scan-icon handler until the next validation state resets the form.
 */
package eu.welsalor.mobile.features.cart.enterpromocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.features.cart.CartLayoutIds
import eu.welsalor.mobile.features.cart.databinding.EnterPromoCodeFragmentBinding
import eu.welsalor.mobile.features.cart.enterpromocode.EnterPromoCodeViewModel.PromoCodeResult
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.SendNavigationResultUseCase
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.clearTouchListener
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.moveCursorToEnd
import eu.welsalor.mobile.utils.view.setOnRightDrawableClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EnterPromoCodeFragment : Hilt_EnterPromoCodeFragment() {

    /**
     * Invoked with this dialog's request code and a NavigationResult so the screen that opened the
     * dialog receives the cart.
     */
    @Inject
    lateinit var passDialogResult: SendNavigationResultUseCase

    /**
     * Scoped to this fragment, so it outlives configuration changes but not the dialog's removal.
     */
    private val viewModel by viewModels<EnterPromoCodeViewModel>()
    private val binding by lifecycleViewBinding(EnterPromoCodeFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, because DialogFragment reads the style when it builds the dialog,
        // which happens after this.
        setStyle(STYLE_NORMAL, StringResources.bottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater
        .inflate(CartLayoutIds.enterPromoCodeFragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the club-availability lookup that later feeds clubAvailable and the hint.
        viewModel.observeClubAvailability()
        setupListeners()
        registerObservers()
        observePromoCodeInput()
        focusPromoCodeInput()
        // Only registers a show listener; this works here because the dialog already exists but is
        // not shown until onStart.
        configureBottomSheet()
    }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and relaunched when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.validationState.collect { state ->
                    binding.applyButton.isEnabled = state is PromoCodeValidationState.Valid
                    // Runs on every emission, valid or not. For example, after an
                    // IncorrectPromoCode error the next keystroke clears the error and reattaches
                    // the scan handler.
                    resetForm()
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.applyButton.isLoading = isLoading
        }
        viewModel.sendResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        // confirmEnabled controls only the paste link's visibility, not the apply button.
        viewModel.confirmEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.pasteClubCardNumberTextView.isVisible = isEnabled
        }
        viewModel.clubAvailable.observe(viewLifecycleOwner) { isClubAvailable ->
            binding.codeLayout.hint = getFragmentString(
                if (isClubAvailable) TranslationStrings.promoCodeOrClubCardHint else TranslationStrings.promoCodeHint,
            )
        }
        // Both the pasted club number and the scanned code replace whatever the user had typed.
        viewModel.clubCardNumber.observe(viewLifecycleOwner) { clubNumber ->
            setPromoCodeText(clubNumber)
        }
        viewModel.scannedPromoCode.observe(viewLifecycleOwner) { scannedCode ->
            setPromoCodeText(scannedCode)
        }
    }

    private fun observePromoCodeInput() {
        binding.promoCodeEditText.addAfterTextChangedListener { promoCode ->
            viewModel.validatePromoCode(promoCode)
        }
    }

    private fun handleResult(result: PromoCodeResult) {
        when (result) {
            is PromoCodeResult.Success -> onPromoCodeSelected(result.cart)
            is PromoCodeResult.IncorrectPromoCode -> showError(TranslationStrings.promoCodeIncorrect)
            is PromoCodeResult.SendingFailure -> showError(TranslationStrings.promoCodeSendingFailed)
        }
    }

    private fun onPromoCodeSelected(cart: Cart) {
        // Stored by newInstance. requireArguments throws if the fragment was built without
        // arguments.
        val requestCode = requireArguments().getInt(ARG_REQUEST_CODE)
        passDialogResult(
            requestCode,
            NavigationResult.PromoCodeSelected(cart = cart),
        )
        // Closes only after the result has been handed off, so the caller has the cart before this
        // dialog disappears.
        dismiss()
    }

    private fun showError(messageRes: Int) {
        binding.codeLayout.error = getFragmentString(messageRes)
        // Passing false removes the scan icon's touch handling while the error is shown.
        setApplyEnabled(false)
    }

    private fun resetForm() {
        binding.codeLayout.error = null
        setApplyEnabled(true)
    }

    private fun setupListeners() {
        binding.promoCodeEditText.addAfterTextChangedListener { promoCode ->
            viewModel.validatePromoCode(promoCode)
        }
        binding.applyButton.setOnClickListener {
            viewModel.onConfirmPromoCodeClicked()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.pasteClubCardNumberTextView.setOnClickListener {
            viewModel.updateClubCardNumber()
        }
        setApplyEnabled(true)
    }

    /**
     * Despite its name, this toggles only the right-drawable scan handler on the input, never the
     * apply button.
     */
    private fun setApplyEnabled(isClickable: Boolean) {
        if (isClickable) {
            binding.promoCodeEditText.setOnRightDrawableClickListener {
                viewModel.onBarcodeScanClicked()
            }
        } else {
            binding.promoCodeEditText.clearTouchListener()
        }
    }

    private fun focusPromoCodeInput() {
        binding.promoCodeEditText.requestFocus()
    }

    private fun configureBottomSheet() {
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The cast above and this non-null assertion both fail unless the theme set in
            // onCreate produces a BottomSheetDialog containing design_bottom_sheet.
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek at the full sheet height so it opens fully expanded
            behavior.peekHeight = bottomSheet.height
        }
    }

    private fun setPromoCodeText(promoCode: String) {
        binding.promoCodeEditText.apply {
            setText(promoCode)
            // Puts the cursor after the inserted value so typing continues at its end.
            moveCursorToEnd()
        }
    }

    companion object {
        /**
         * Kept in the arguments bundle, which the framework restores after recreation, so the
         * request code survives process death.
         */
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        fun newInstance(requestCode: Int): EnterPromoCodeFragment =
            EnterPromoCodeFragment().withArguments(ARG_REQUEST_CODE to requestCode)
    }
}
