/*
 * Shows a full-width dialog with a button bar that asks whether to exit. One button only dismisses
 * the dialog, and the other dismisses it and then runs the onConfirmExit callback supplied by the
 * caller.
 */
package eu.welsalor.mobile.screens.cart.ordersummary

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import eu.welsalor.mobile.databinding.ButtonBarBinding

class ConfirmExitDialog(
    context: Context,
    private val onConfirmExit: () -> Unit,
) : Dialog(context) {

    private val binding: ButtonBarBinding = ButtonBarBinding.inflate(LayoutInflater.from(context), null, false)

    private fun bindClickListeners() {
        // The positive button cancels and the negative button confirms, so the layout's button
        // labels must match this mapping.
        binding.positiveButton.setOnClickListener(this::onCancelClicked)
        binding.negativeButton.setOnClickListener(this::onConfirmClicked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // Dismisses before running the callback, so the dialog is already closing when the exit
        // action runs.
        dismiss()
        onConfirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindClickListeners()
    }

    /**
     * Widens the window after super.show(), copying the current attributes so that only the width
     * changes to MATCH_PARENT.
     */
    override fun show() {
        super.show()
        window?.let { window ->
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }
}
