/*
 * Dialog fragment that shows the loader layout in a Material alert dialog and cannot be dismissed
 * by the user. onStart runs once the dialog exists. It sizes the window to the content, removes
 * the window background and turns off cancellation by outside touch and by back.
 */
package eu.welsalor.mobile.view.loaderdialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.utils.view.common.inflate

class LoaderDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog =
            MaterialAlertDialogBuilder(activity)
                .setView(activity.inflate(LoaderDialogLayout.layoutId))
                .create()
        return dialog
    }

    companion object {
        /**
         * The class name doubles as the fragment tag that LoaderManager searches for.
         */
        private val TAG = LoaderDialog::class.java.name
        fun getTag() = TAG

        fun newInstance() = LoaderDialog()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WRAP_CONTENT, WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(null)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }
}
