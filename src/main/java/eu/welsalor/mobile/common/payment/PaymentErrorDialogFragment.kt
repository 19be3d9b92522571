/*
 * Shows a payment error alert that the user can close only with Retry or Cancel. The chosen
 * NavigationResult.Payment goes to NavigationResultDispatcher under the request code given to
 * newInstance, so the caller that opened the dialog with that code gets the answer.
 */
package eu.welsalor.mobile.common.payment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.navigation.common.NavigationResultDispatcher
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments

class PaymentErrorDialogFragment : DialogFragment() {

    companion object {

        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        /**
         * The request code goes into the arguments Bundle, which the fragment framework restores
         * after recreation, so sendResult can still read it.
         */
        fun newInstance(requestCode: Int): PaymentErrorDialogFragment =
            PaymentErrorDialogFragment().withArguments(
                ARG_REQUEST_CODE to requestCode,
            )
    }

    init {
        // Set in init so every instance, including one the framework recreates, ignores back press
        // and outside taps.
        isCancelable = false
    }

    private fun sendResult(paymentResult: NavigationResult.Payment) {
        // requireArguments throws if the fragment has no arguments, so instances must come from
        // newInstance.
        NavigationResultDispatcher.dispatchResult(
            requestCode = requireArguments().getInt(ARG_REQUEST_CODE),
            result = paymentResult,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(TranslationStrings.paymentErrorTitle)
            .setMessage(TranslationStrings.paymentErrorMessage)
            .setPositiveButton(TranslationStrings.retry) { _, _ ->
                sendResult(NavigationResult.Payment.Retried)
            }
            .setNegativeButton(TranslationStrings.cancel) { _, _ ->
                sendResult(NavigationResult.Payment.Cancelled)
            }
            .setCancelable(false)
            .create()

}
