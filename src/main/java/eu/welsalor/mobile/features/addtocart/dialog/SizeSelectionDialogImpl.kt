/*
 * Shows a dialog whose content is a ProductSizesFragment and turns the user's action into one
 * SelectedSizeResult for a suspended caller. show adds the dialog under SizeSelectionDialog.tag
 * and returns it, so the caller can chain awaitResult. Four view model flows are merged; the first
 * value completes the deferred and dismisses the dialog. A dismissal with no value completes it as
 * SizeNotSelected.
 */
package eu.welsalor.mobile.features.addtocart.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.features.addtocart.AddToCartIds
import eu.welsalor.mobile.features.addtocart.sizes.ProductSizesFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Bottom sheet hosting the product sizes list (ProductSizesFragment, which shares
 * [SizeSelectionDialogViewModel] with this dialog) and handing the first result to [awaitResult].
 */
internal class SizeSelectionDialogImpl : HiltSizeSelectionDialog() {

    private val viewModel: SizeSelectionDialogViewModel by viewModels()

    /**
     * Only the first completion counts, so the dismiss that follows a choice keeps that choice.
     */
    private val result = CompletableDeferred<SelectedSizeResult>()

    /**
     * Returns this dialog, so awaitResult can be called on the value that show gives back.
     */
    override fun show(fragmentManager: FragmentManager): SizeSelectionDialog = apply {
        show(fragmentManager, SizeSelectionDialog.tag)
    }

    /**
     * Suspends until a result or a dismissal completes the deferred. After that, every call
     * returns the same value at once.
     */
    override suspend fun awaitResult(): SelectedSizeResult = result.await()

    /**
     * The container gets the fixed AddToCartIds.contentContainer ID, so the replace call below
     * targets it and a restored child fragment finds it again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentContainerView(inflater.context).apply { id = AddToCartIds.contentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After recreation, the restored child fragment stays in
        // place and the opening is not tracked again.
        if (savedInstanceState == null) {
            viewModel.trackOpened()
            // The sizes fragment reads the same request argument.
            val sizes = ProductSizesFragment.newInstance(viewModel.request)
            childFragmentManager.beginTransaction()
                .replace(AddToCartIds.contentContainer, sizes, ProductSizesFragment.getFragmentTag())
                .commitNow()
        }
        // Cancel, size guide and scan add events are mapped to their result types. resultFlow
        // already emits SelectedSizeResult values.
        val results: Flow<SelectedSizeResult> = merge(
            viewModel.resultFlow,
            viewModel.cancelFlow.map { SelectedSizeResult.SizeNotSelected },
            viewModel.sizeGuideFlow.map { SelectedSizeResult.OpenEsizeMeWelcomeScreen },
            viewModel.scanAddFlow.map { SelectedSizeResult.OpenEsizeMeFitScreen(it) },
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                results.collect { deliverResult(it) }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal that happens before a result was delivered, such as a back press, resumes
        // the awaiting caller with SizeNotSelected.
        result.complete(SelectedSizeResult.SizeNotSelected)
    }

    private fun deliverResult(selected: SelectedSizeResult) {
        result.complete(selected)
        // dismissAllowingStateLoss lets a result that arrives after state was saved still close
        // the dialog without throwing.
        dismissAllowingStateLoss()
    }
}
