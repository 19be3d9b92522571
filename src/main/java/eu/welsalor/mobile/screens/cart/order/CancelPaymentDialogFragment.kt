/*
 * Confirmation dialog for cancelling a payment. Each button reads the request code stored by
 * createInstance and reports the choice to PaymentCancellationViewModel, the positive button as
 * confirmCancellation and the negative as abortCancellation. The dialog then dismisses itself.
 */
package eu.welsalor.mobile.screens.cart.order

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments

@AndroidEntryPoint
class CancelPaymentDialogFragment : Hilt_CancelPaymentDialogFragment() {

    /**
     * Scoped to this fragment, so the view model lives as long as the dialog fragment does.
     */
    private val viewModelDelegate: PaymentCancellationViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setMessage(TranslationStrings.cancelPaymentMessage)
            .setPositiveButton(TranslationStrings.confirmButton) { dialog, which -> onPositiveClicked(dialog, which) }
            .setNegativeButton(TranslationStrings.declineButton) { dialog, which -> onNegativeClicked(dialog, which) }
            .create()
    }

    private fun onPositiveClicked(dialog: DialogInterface, which: Int) {
        onCancelConfirmed()
    }

    private fun onNegativeClicked(dialog: DialogInterface, which: Int) {
        onCancelDeclined()
    }

    private fun onCancelConfirmed() {
        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from createInstance. A missing key would read as 0.
        val argRequestCode = requireArguments().getInt(ARG_REQUEST_CODE)
        getViewModel().confirmCancellation(argRequestCode)
        dismiss()
    }

    private fun onCancelDeclined() {
        val argRequestCode = requireArguments().getInt(ARG_REQUEST_CODE)
        getViewModel().abortCancellation(argRequestCode)
        dismiss()
    }

    private fun getViewModel(): PaymentCancellationViewModel = viewModelDelegate

    companion object {

        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        /**
         * Stores requestCode in the arguments bundle, which survives recreation, so both button
         * handlers can read it back.
         */
        fun createInstance(requestCode: Int): CancelPaymentDialogFragment {
            return CancelPaymentDialogFragment().withArguments(ARG_REQUEST_CODE to requestCode)
        }
    }
}
