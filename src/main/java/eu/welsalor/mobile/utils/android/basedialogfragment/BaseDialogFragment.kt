/*
 * Base for Material alert dialogs built from a subclass layout. onCreateDialog inflates the
 * layout, passes the view to onDialogViewCreated and then wraps it in the dialog. onStart then
 * sets the window to dialogWidth with wrap-content height, clears the window background and
 * applies the outside-touch cancel flag.
 */
package eu.welsalor.mobile.utils.android.basedialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.utils.view.common.inflate

abstract class BaseDialogFragment : DialogFragment() {

    abstract val dialogWidth: Int

    abstract val dialogLayout: Int

    open val canceledOnTouchOutside: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireActivity())
            .setView(requireActivity().inflate(dialogLayout).apply {
                onDialogViewCreated(this)
            })
            .create()

    override fun onStart() {
        super.onStart()
        // These window changes run in onStart, once the dialog exists, and are applied again on
        // every start.
        applyDialogLayout()
        removeWindowBackground()
        applyCanceledOnTouchOutside()
    }

    private fun applyDialogLayout() {
        dialog?.window?.setLayout(
            dialogWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun removeWindowBackground() {
        dialog?.window?.setBackgroundDrawable(null)
    }

    private fun applyCanceledOnTouchOutside() {
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    open fun onDialogViewCreated(dialogView: View) = Unit
}
