/*
 * Opens the size-selection dialog from a host fragment and suspends until the dialog delivers a
 * result. The dialog lives in the fragment's child FragmentManager. If one is already registered
 * under the dialog tag, it is awaited instead of a second one being shown.
 */
package eu.welsalor.mobile.features.addtocart.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest

class SizeSelectionLauncher(private val fragment: Fragment) {

    /**
     * The safe cast returns null when the tag belongs to some other fragment type, and a new
     * dialog is then created.
     */
    private fun FragmentManager.findDialog() =
        findFragmentByTag(SizeSelectionDialog.tag) as? SizeSelectionDialog

    /**
     * When a dialog already exists, the request passed in is ignored and the existing dialog keeps
     * its own request.
     */
    private fun FragmentManager.findOrCreateDialog(
        openProductSizesRequest: OpenProductSizesRequest
    ): SizeSelectionDialog =
        findDialog() ?: createDialog(openProductSizesRequest)

    private fun FragmentManager.createDialog(
        openProductSizesRequest: OpenProductSizesRequest
    ): SizeSelectionDialog =
        SizeSelectionDialog.newInstance(openProductSizesRequest).show(this)

    suspend fun showAndAwait(openProductSizesRequest: OpenProductSizesRequest): SelectedSizeResult {
        return fragment.childFragmentManager
            .findOrCreateDialog(openProductSizesRequest)
            .awaitResult()
    }

    /**
     * Behaves identically to showAndAwait.
     */
    suspend fun awaitSelectedSize(openProductSizesRequest: OpenProductSizesRequest): SelectedSizeResult =
        showAndAwait(openProductSizesRequest)
}
