/*
 * Shows a support-contact dialog whose phone number and email address are underlined and can be
 * tapped. A tap passes the shown text to the view model, which opens the dialler or the email
 * chooser. onCreateDialog inflates and wires the binding, and the window is widened to full width
 * once it is shown.
 */
package eu.welsalor.mobile.ui.view.common.dialog

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.databinding.TextRowDividerBinding

@AndroidEntryPoint
class ChangeEmailCustomerSupportDialog : Hilt_ChangeEmailCustomerSupportDialog() {

    private val viewModel: ChangeEmailCustomerSupportViewModel by viewModels()
    /**
     * Assigned in onCreateDialog before any view setup reads it; reading it earlier throws.
     */
    private lateinit var binding: TextRowDividerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyDialogWidth()
    }

    /**
     * DialogFragment shows the dialog in super.onStart, so the width is applied again to the now
     * visible window.
     */
    override fun onStart() {
        super.onStart()
        applyDialogWidth()
    }

    private fun setupViews() {
        applyUnderlines()
        setupClickListeners()
    }

    private fun applyUnderlines() {
        // OR adds underlining and keeps any paint flags the text views already have.
        binding.valueText.paintFlags = binding.valueText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun applyDialogWidth() {
        // The dialog spans the window's width; height wraps the content.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setupClickListeners() {
        // valueText is treated as the phone number and titleText as the email address; each click
        // sends the view's current text.
        binding.valueText.setOnClickListener { onPhoneClicked(binding, it) }
        binding.titleText.setOnClickListener { onEmailClicked(binding, it) }
    }

    private fun onEmailClicked(binding: TextRowDividerBinding, view: View) {
        viewModel.onEmailSelected(email = binding.titleText.text.toString())
    }

    private fun onPhoneClicked(binding: TextRowDividerBinding, view: View) {
        viewModel.onPhoneSelected(phoneNumber = binding.valueText.text.toString())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TextRowDividerBinding.inflate(LayoutInflater.from(requireActivity()))
        setupViews()
        // The close button has no listener of its own, and the alert dialog dismisses itself when
        // it is tapped.
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(TranslationStrings.closeButton, null)
            .create()
    }
}
