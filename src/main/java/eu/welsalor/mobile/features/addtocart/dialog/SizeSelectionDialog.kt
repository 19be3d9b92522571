/*
 * Declares the contract for a bottom-sheet size picker that is shown through a FragmentManager and
 * then suspended on until it yields a SelectedSizeResult. The companion object builds the concrete
 * dialog with the request passed as arguments, and it supplies the tag that callers use to find a
 * dialog that is already showing.
 */
package eu.welsalor.mobile.features.addtocart.dialog

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.utils.android.fragment.withArguments

internal abstract class SizeSelectionDialog : BottomSheetDialogFragment() {

    abstract fun show(fragmentManager: FragmentManager): SizeSelectionDialog

    internal abstract suspend fun awaitResult(): SelectedSizeResult

    internal companion object {

        /**
         * The tag is the class's fully qualified name. SizeSelectionLauncher uses it to look up a
         * dialog that already exists.
         */
        val tag: String = SizeSelectionDialog::class.java.name

        /**
         * The key "OPEN_SIZES_REQUEST_KEY" must match the key that SizeSelectionDialogViewModel
         * reads from SavedStateHandle. If they differ, the view model throws the first time it
         * reads its request.
         */
        internal fun newInstance(openProductSizesRequest: OpenProductSizesRequest): SizeSelectionDialog =
            SizeSelectionDialogImpl().withArguments(
                "OPEN_SIZES_REQUEST_KEY" to openProductSizesRequest
            )
    }
}
