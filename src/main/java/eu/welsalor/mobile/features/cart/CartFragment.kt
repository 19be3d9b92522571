package eu.welsalor.mobile.features.cart

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.features.cart.databinding.CartFragmentBinding
import eu.welsalor.mobile.features.cart.helper.CartValidityState
import eu.welsalor.mobile.features.cart.summary.CartSummaryState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Main cart screen.
 */
@AndroidEntryPoint
class CartFragment : Fragment(R.layout.cart_fragment) {

    private val binding by viewBinding(CartFragmentBinding::bind)

    private val viewModel: CartViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    // =========================================================================
    //  State observation
    // =========================================================================

    private fun registerObservers() {
        // Tied to the view lifecycle, so every collection below stops in onDestroyView and starts
        // again with the next view. The fragment's own scope would outlive the binding.
        val scope = viewLifecycleOwner.lifecycleScope

        // These collectors keep running while the view is stopped, unlike the observeOnViewStarted
        // ones below.
        viewModel.cartMenuVisible.onEach(::renderCartMenu).launchIn(scope)
        viewModel.sizeSelection.onEach(::showSizeSelectionDialog).launchIn(scope)
        viewModel.quantitySelection.onEach(::showQuantitySelectionDialog).launchIn(scope)
        viewModel.validityState.onEach(::renderCartFromValidityState).launchIn(scope)
        // LiveData delivers only while the view is at least STARTED, and gives its latest value
        // again to a newly created view.
        viewModel.onboardingAnimation.observe(viewLifecycleOwner, ::renderOnboardingAnimation)
        viewModel.infoViewVisible.observe(viewLifecycleOwner, ::renderInfoViewVisibility)
        viewModel.forFreeProductsState.onEach(::renderForFreeProducts).launchIn(scope)
        viewModel.pullRefreshing.onEach(::onPullRefreshing).launchIn(scope)
        viewModel.cartState.onEach(::renderCartFromState).launchIn(scope)

        // Collected only while the view lifecycle is at least STARTED
        observeOnViewStarted(viewModel.summaryState) { state ->
            renderCartSummary(state)
        }
        observeOnViewStarted(viewModel.discountsState) { state ->
            renderDiscounts(state)
        }
        observeOnViewStarted(viewModel.infoboxContent) { content ->
            renderInfobox(content)
        }
    }

    // =========================================================================
    //  Rendering
    // =========================================================================

    private fun renderCartMenu(visible: Boolean) {
        // findItem returns null when the menu has no such item; nothing is changed then.
        binding.tbToolbar.menu.findItem(R.id.item_search)?.isVisible = visible
    }

    private fun renderCartFromState(state: CartState) {
        binding.srlRefresh.isEnabled = state.isRefreshEnabled
    }

    private fun renderCartFromValidityState(state: CartValidityState) {
        binding.root.isEnabled = state.isValid
    }

    private fun renderOnboardingAnimation(show: Boolean) {
        binding.lOnboarding.root.isVisible = show
    }

    private fun renderInfoViewVisibility(visible: Boolean) {
        binding.flInfobox.isVisible = visible
    }

    private fun renderForFreeProducts(state: ForFreeProductsState) {
        // When forFreeBinding is null, this does nothing.
        binding.forFreeBinding?.root?.isVisible = state.isVisible
    }

    private fun renderDiscounts(state: DiscountsState) {
        binding.flDiscountInfo.isVisible = state.isVisible
    }

    private fun renderCartSummary(state: CartSummaryState) {
        binding.flCartSummary.isVisible = state.isVisible
    }

    private fun renderInfobox(content: CartInfoboxContent) {
        binding.flInfobox.isVisible = content.isVisible
    }

    private fun onPullRefreshing(pullRefreshing: Boolean) {
        binding.srlRefresh.isRefreshing = pullRefreshing
    }

    // =========================================================================
    //  Dialogs
    // =========================================================================

    private fun showQuantitySelectionDialog(request: QuantitySelectionRequest): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // showFor suspends until the dialog closes, and the dialog runs in its own coroutine
            // so the collector can keep taking new requests. A null result means nothing was
            // chosen, and the view model is not told. If the view is destroyed first, the
            // coroutine is cancelled and no result is passed on.
            val quantity = QuantitySelectionDialog.showFor(this@CartFragment, request)
            if (quantity != null) {
                viewModel.onQuantitySelected(request, quantity)
            }
        }

    private fun showSizeSelectionDialog(data: SizeSelectionData): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // A null size likewise means no selection, and the view model is not told.
            val size = SizeSelectionDialog.showFor(this@CartFragment, data)
            if (size != null) {
                viewModel.onSizeSelected(data, size)
            }
        }
}
