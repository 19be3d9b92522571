/*
 * Shows a message with a scan-again button and a cancel button, and reports only the scan-again
 * choice to a view model shared across the hosting activity.
 */
package eu.welsalor.mobile.features.scanner

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * Dialog prompting the user about the product barcode not being found.
 */
class ScannedProductNotFoundDialog : Hilt_ScannedProductNotFoundDialog() {

    /**
     * Activity-scoped view model, responsible for managing dialog logic.
     */
    private val productViewModel by activityViewModels<ScannedProductNotFoundViewModel>()

    /**
     * Dismisses first and then tells the activity-scoped view model, so whatever reacts to
     * scanAgainClicked outlives this dialog.
     */
    private fun onConfirmClicked(di: DialogInterface, which: Int) {
        dismiss()
        productViewModel.scanAgainClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancel passes no listener, so it only closes the dialog and never reaches the view
        // model.
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(TranslationStrings.scannedProductNotFoundMessage)
            .setPositiveButton(TranslationStrings.scanAgain, ::onConfirmClicked)
            .setNegativeButton(TranslationStrings.cancel, null)
            .create()
        return alertDialog
    }
}
