/*
 * Confirmation dialog for aborting the addition of a scan. The positive button calls the listener
 * given to show, and the negative button only dismisses the dialog. The dialog's texts come from
 * the translation strings.
 */
package eu.welsalor.mobile.esizeme.abortAddingScan

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.translations.TranslationStrings

class AbortAddingScanDialogFragment : DialogFragment() {

    /**
     * This is set only in show and is not saved in the arguments. If the system recreates the
     * fragment, it is null, and the positive button then does nothing.
     */
    private var onAbortClick: OnAbortClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(TranslationStrings.abortAddingScanHeader)
            .setMessage(TranslationStrings.abortAddingScanText)
            .setPositiveButton(TranslationStrings.abortAddingScanAbort) { _, _ ->
                onAbortClick?.invoke()
            }
            .setNegativeButton(TranslationStrings.abortAddingScanContinue) { _, _ ->
                dismiss()
            }
            .create()
    }

    companion object {
        val TAG: String = AbortAddingScanDialogFragment::class.java.name

        /**
         * TAG is used as the fragment tag, so callers can look up the shown dialog in the fragment
         * manager.
         */
        fun show(fragmentManager: FragmentManager, onAbortClick: OnAbortClickListener) {
            AbortAddingScanDialogFragment()
                .apply { this.onAbortClick = onAbortClick }
                .show(fragmentManager, TAG)
        }
    }
}
