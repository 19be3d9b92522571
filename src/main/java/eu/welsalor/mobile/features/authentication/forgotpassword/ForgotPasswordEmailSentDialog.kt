/*
 * Turns the email-sent dialog into a suspending call. showAndAwait stores the coroutine
 * continuation and shows the dialog. Each button resumes it with a result and then dismisses, and
 * onDismiss resumes with Cancelled when nothing else has. The continuation field is the only state
 * linking the caller to the clicks.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.features.authentication.AuthenticationDimensions
import eu.welsalor.mobile.features.authentication.AuthenticationLayouts
import eu.welsalor.mobile.features.authentication.databinding.ButtonLayoutBinding
import eu.welsalor.mobile.utils.android.basedialogfragment.BaseDialogFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ForgotPasswordEmailSentDialog : BaseDialogFragment() {

    override val dialogWidth: Int get() = resources.getDimensionPixelSize(AuthenticationDimensions.dialogWidth)
    override val dialogLayout: Int get() = AuthenticationLayouts.buttonLayout

    override fun onDialogViewCreated(dialogView: View) {
        with(ButtonLayoutBinding.bind(dialogView)) {
            primaryButton.setOnClickListener(::onOpenEmailClientClick)
            closeButton.setOnClickListener(::onCancelClick)
        }
    }

    private fun onOpenEmailClientClick(v: View) {
        openEmailClient()
    }
    private fun onCancelClick(v: View) {
        cancel()
    }

    /**
     * Stays null when the dialog is shown without showAndAwait; the buttons then only dismiss.
     */
    private var continuation: CancellableContinuation<ForgotPasswordEmailSentDialogResult>? = null

    private fun cancel() {
        continuation?.resume(ForgotPasswordEmailSentDialogResult.Cancelled)
        // Resuming before dismiss makes the continuation inactive, so onDismiss skips its own
        // resume; a second resume would throw IllegalStateException.
        dismiss()
    }
    private fun openEmailClient() {
        continuation?.resume(ForgotPasswordEmailSentDialogResult.OpenEmailClientClicked)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers dismissals that bypass both buttons, so the awaiting caller still gets Cancelled.
        if (continuation?.isActive == true) {
            continuation?.resume(ForgotPasswordEmailSentDialogResult.Cancelled)
        }
        super.onDismiss(dialog)
    }

    suspend fun showAndAwait(fragmentManager: FragmentManager): ForgotPasswordEmailSentDialogResult {
        return suspendCancellableCoroutine { continuation ->
            this.continuation = continuation
            // The continuation is stored before show so the button handlers can resume it.
            show(fragmentManager, this::class.java.simpleName)
        }
    }

    companion object {
        fun create() = ForgotPasswordEmailSentDialog()
    }
}
