package eu.welsalor.mobile.features.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsFragmentBinding
import eu.welsalor.mobile.features.productdetails.model.OptionButtonsState
import eu.welsalor.mobile.utils.view.common.dpToPx
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Displays given product
 */
@AndroidEntryPoint
class ProductDetailsFragment() : Fragment(R.layout.product_details_fragment) {

    class ProductDetailsEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OptionButtonsState> {
        override suspend fun emit(value: OptionButtonsState) {
            fragment.updateShareState(value)
        }

    }

    // Collects the option buttons state while the view lifecycle is at least in the given state
    private suspend fun ProductDetailsFragment.viewStartedFlowCollector(state: Lifecycle.State, viewFlow: Flow<OptionButtonsState>) {
        // Collection starts each time the view reaches the given state and is cancelled when it
        // drops below it.
        return this.viewLifecycleOwner.repeatOnLifecycle(state) {
            viewFlow.collect(ProductDetailsEmitter(this@viewStartedFlowCollector))
        }
    }

    /**
     * Each collector needs its own coroutine because repeatOnLifecycle suspends until the
     * lifecycle is destroyed, so a later call in the same coroutine would never start. Must run
     * while the view exists, since viewLifecycleOwner throws otherwise.
     */
    private fun registerObservers() {
        lifecycleScope.launch {
            viewStartedFlowCollector(Lifecycle.State.STARTED, shareButtonState)
        }

        lifecycleScope.launch {
            productSizesRequestObserver(Lifecycle.State.STARTED, preOpenedProductSizeDialogFlow)
        }

        lifecycleScope.launch {
            sizeGuideCollectJob(preOpenedProductSizesDialogWithInstantAddToCartFlow)
        }
    }


    class ProductSizesRequestEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OpenProductSizesRequest> {
        override suspend fun emit(value: OpenProductSizesRequest) {
            fragment.openSelectProductSizeDialog(value)
        }

    }

    private suspend fun productSizesRequestObserver(state: Lifecycle.State, flow: Flow<OpenProductSizesRequest>) {
        return this.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(ProductSizesRequestEmitter(this@ProductDetailsFragment))
        }
    }

    class SizeGuideRequestEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OpenProductSizesRequest> {
        override suspend fun emit(value: OpenProductSizesRequest) {
            fragment.openSelectProductSizeDialogForInstantAddToCart(args = value)
        }

    }

    private suspend fun sizeGuideCollectJob(flow: Flow<OpenProductSizesRequest>) {
        return this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(SizeGuideRequestEmitter(this@ProductDetailsFragment))
        }
    }

    internal class ToolbarLayoutChangeListener(private val binding: ProductDetailsFragmentBinding): View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Detaches on the first layout so the margin is applied once; assigning layoutParams
            // below requests another layout, which would otherwise call this again.
            v.removeOnLayoutChangeListener(this)

            val toolbar = binding.customToolbar
            // Throws NoSuchElementException if the toolbar has no ImageButton child.
            val backBtn = toolbar.children.first { v -> v is ImageButton }

            // Equivalent of 16 dp in pixels
            val additionalMargin = 16.dpToPx()
            // y is truncated, not rounded. At density 2, y = 24.7 gives 24 + 32 = 56 px.
            val topMargin = backBtn.y.toInt() + additionalMargin

            val flowHelperLayoutParams = binding.flowHelper.layoutParams as ViewGroup.MarginLayoutParams
            flowHelperLayoutParams.setMargins(0, topMargin, 0, 0)
            // Reassigning the params makes the view pick up the new margin.
            binding.flowHelper.layoutParams = flowHelperLayoutParams
        }
    }

}
