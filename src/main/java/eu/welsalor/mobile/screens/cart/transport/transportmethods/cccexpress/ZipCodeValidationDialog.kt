/*
 * Shows a postal-code entry dialog that sends each edit to a view model for validation and returns
 * the outcome to a suspended caller. awaitResult stores a continuation and shows the dialog. Each
 * state from the validation flow restyles the field and rewires the primary button. A success or a
 * non-network failure is delivered only when the user presses that button, which resumes the
 * caller and dismisses. Any other close cancels the caller in onDismiss, while a missing
 * connection keeps the dialog open and turns the button into a retry.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.databinding.ZipCodeValidationDialogBinding
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.exception.NoInternetConnectionException
import eu.welsalor.mobile.libraries.utils.uiResult.UiResult
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.util.clearErrorStyle
import eu.welsalor.mobile.screens.cart.transport.transportmethods.cccexpress.util.showValidationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ZipCodeValidationDialog : Hilt_ZipCodeValidationDialog() {

    private val binding by lifecycleViewBinding(ZipCodeValidationDialogBinding::bind)

    private val viewModel by viewModels<ZipCodeValidationViewModel>()

    /**
     * Read once from the arguments set by newInstance; false if the key is absent.
     */
    private val isUpdatingPostCode: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_UPDATING_POST_CODE, false)
    }

    /**
     * Non-null only between awaitResult and the first resume or dismiss; every use goes through ?.
     * so a dialog shown without awaitResult just closes.
     */
    private var continuation: CancellableContinuation<UiResult<PostCode>>? = null

    override fun getTheme(): Int = R.style.ZipCodeValidationDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ZipCodeValidationDialogBinding.inflate(inflater, container, false).root

    /**
     * Suspends until the user confirms a result or the dialog is dismissed, in which case the
     * coroutine ends with cancellation instead of a value.
     */
    suspend fun awaitResult(fragmentManager: FragmentManager): UiResult<PostCode> =
        suspendCancellableCoroutine { continuation ->
            this.continuation = continuation
            show(fragmentManager, TAG)
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing without a chosen result cancels the pending awaitResult call.
        continuation?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpObservers()
    }

    private fun renderPostCodeState(state: UiResult<PostCode>): Unit = with(binding) {
        updatePrimaryButton(state)

        state
            .onIdle {
                postCodeView.clearErrorStyle()
            }
            .onSuccess {
                postCodeView.clearErrorStyle()
            }
            .onLoading {
                postCodeView.clearErrorStyle()
            }
            .onFailure { error ->
                postCodeView.showValidationResult(
                    if (error is NoInternetConnectionException) {
                        // A network failure leaves the field in the Empty style rather than
                        // flagging the code as invalid.
                        ValidationResult.Empty
                    } else {
                        ValidationResult.Invalid
                    },
                )
            }
    }

    private fun setUpViews() = with(binding) {
        if (isUpdatingPostCode) {
            primaryButton.text = getFragmentString(TranslationStrings.postCodeUpdateButton)
        }

        // Every edit is submitted, so the view model decides validity and emits the states
        // rendered below.
        postCodeView.setOnPostCodeChangeListener {
            viewModel.submitPostCode(it)
        }

        imageView.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpObservers() {
        viewModel.postCodeMaskFlow
            .onEach {
                binding.postCodeView.setPostCodeMask(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission updates the button first and then the field style, so both always reflect
        // the same state.
        viewModel.validationFlow
            .onEach(::renderPostCodeState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updatePrimaryButton(state: UiResult<PostCode>) = with(binding.primaryButton) {
        // Idle and loading states leave the button disabled, so nothing can be confirmed before a
        // result arrives.
        isLoading = state is UiResult.UiResultLoading
        isEnabled = state is UiResult.UiResultSuccess || state is UiResult.UiResultFailure

        // Listeners are replaced on each success or failure; idle and loading keep the old
        // listener, which the disabled button cannot fire.
        state
            .onSuccess {
                text = getViewString(TranslationStrings.postCodeConfirmButton)
                setOnClickListener {
                    continuation?.resume(state)
                    // Cleared before dismiss so onDismiss finds nothing to cancel after the value
                    // was delivered.
                    continuation = null
                    dismiss()
                }
            }
            .onFailure {
                if (it is NoInternetConnectionException) {
                    text = getViewString(TranslationStrings.postCodeRetryButton)
                    // Retries with the field's current text without closing the dialog or touching
                    // the continuation.
                    setOnClickListener { viewModel.submitPostCode(binding.postCodeView.getPostCode()) }
                } else {
                    text = getViewString(TranslationStrings.postCodeErrorButton)
                    setOnClickListener {
                        continuation?.resume(state)
                        continuation = null
                        dismiss()
                    }
                }
            }
    }

    companion object {
        private val TAG = ZipCodeValidationDialog::class.java.simpleName

        private const val ARG_IS_UPDATING_POST_CODE = "ARG_IS_UPDATING_POST_CODE"

        /**
         * The flag only switches the initial button label to the update wording.
         */
        fun newInstance(isUpdatingPostCode: Boolean) = ZipCodeValidationDialog().withArguments(ARG_IS_UPDATING_POST_CODE to isUpdatingPostCode)
    }
}
