/*
 * Base dialog that fills a fixed layout from the `config` a subclass supplies and sizes its window
 * when it starts. Content is bound in onViewCreated, once the view binding can be read. Window
 * size and outside-touch cancelling are applied in onStart. The close icon calls onSecondaryAction
 * and the action button calls onPrimaryAction; both dismiss unless a subclass overrides them.
 */
package eu.welsalor.mobile.view.infodialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.infodialog.databinding.InfoDialogBinding

abstract class InfoDialog : AppCompatDialogFragment(InfoDialogLayouts.infoDialogLayout) {

    private val binding by lifecycleViewBinding(InfoDialogBinding::bind)

    protected abstract val config: InfoDialogConfig

    protected open fun onPrimaryAction() {
        dismiss()
    }

    protected open fun onSecondaryAction() {
        dismiss()
    }

    private fun bindContent() = with(binding) {
        iconView.setImageResource(config.icon)
        titleText.text = config.title
        messageText.text = config.description
        actionButton.text = config.button.toString()
        closeIcon.setOnClickListener { onSecondaryAction() }
        actionButton.setOnClickListener { onPrimaryAction() }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when the fragment has no dialog, so the window settings below are skipped.
        val currentDialog = dialog ?: return
        currentDialog.setCanceledOnTouchOutside(config.isCancellable)
        currentDialog.window?.apply {
            // Clears the window's own background, so only the inflated layout draws one.
            setBackgroundDrawable(null)
            // A null widthPx means the shared dialog width dimension is used; the height always
            // wraps the content.
            setLayout(
                config.widthPx ?: resources.getDimensionPixelSize(DesignR.dimen.dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }
}
