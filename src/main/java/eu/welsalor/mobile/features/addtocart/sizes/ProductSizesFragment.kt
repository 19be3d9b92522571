/*
 * Shows a product's size list and a list of eSizeMe scan items, and passes every user action to a
 * view model scoped to the parent fragment. onViewCreated sets up both RecyclerViews, one click
 * listener and three flow collectors. Loading states from ProductSizesViewModel drive the progress
 * indicators and adapter contents. Scan ids from the shared dialog view model flow back into
 * ProductSizesViewModel, so scans added or removed here reach this screen's item list through that
 * loop.
 */
package eu.welsalor.mobile.features.addtocart.sizes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.design.itemdecoration.addDivider
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.features.addtocart.R
import eu.welsalor.mobile.features.addtocart.databinding.ProductDetailsSizesFragmentBinding
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionDialogViewModel
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.addtocart.sizes.esizeme.EsizeMeListAdapter
import eu.welsalor.mobile.features.addtocart.sizes.esizeme.EsizeMeListItem
import eu.welsalor.mobile.libraries.utils.loadingstate.LoadingState
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch

/**
 * Displays the product sizes and the eSizeMe scans inside the parent dialog fragment.
 */
class ProductSizesFragment : HiltProductSizesFragment(R.layout.product_details_sizes_fragment) {

    private val binding by lifecycleViewBinding(ProductDetailsSizesFragmentBinding::bind)

    /**
     * We need to communicate with shared [SizeSelectionDialogViewModel]
     */
    private val dialogViewModel: SizeSelectionDialogViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val viewModel: ProductSizesViewModel by viewModels()

    /**
     * Created on first access, which happens in setupRecyclerViews.
     */
    private val sizesAdapter: SizeListAdapter by lazy {
        SizeListAdapter(::onProductSizeSelected)
    }

    /**
     * Built when the fragment is constructed; the callbacks are positional, so their order must
     * match the adapter's constructor parameters.
     */
    private val esizeMeAdapter: EsizeMeListAdapter =
        EsizeMeListAdapter(
            ::openEsizeMeFitScreen,
            ::openEsizeMeChangeScan,
            ::openEsizeMeWelcomeScreen,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        setupClickListeners()
        registerObservers()
    }

    /**
     * Only adds the scan to the shared dialog view model; nothing is opened from this fragment
     * directly.
     */
    private fun openEsizeMeFitScreen(scan: EsizeMeScan) {
        dialogViewModel.addScan(scan)
    }

    /**
     * Removes the scan from the shared dialog view model; the resulting scanIds change is
     * collected back in registerObservers.
     */
    private fun openEsizeMeChangeScan(scan: EsizeMeScan) {
        dialogViewModel.removeScan(scan)
    }

    private fun openEsizeMeWelcomeScreen() {
        dialogViewModel.openSizeGuide()
    }

    private fun onProductSizeSelected(item: SizeListItem) {
        dialogViewModel.onProductSizeSelected(item)
    }

    /**
     * Any state other than Loading or Success hides the loading group without touching the
     * adapter, so previously shown items stay visible.
     */
    private fun renderEsizeMeState(state: LoadingState<List<EsizeMeListItem>>) {
        when (state) {
            LoadingState.Loading -> setLoadingGroupVisible(true)
            is LoadingState.Success -> showEsizeMeItems(state.value)
            else -> setLoadingGroupVisible(false)
        }
    }

    /**
     * Idle leaves the progress bar unchanged and instead reports that no size is selected; Error
     * hides the progress bar but keeps the last submitted list.
     */
    private fun renderSizesState(state: LoadingState<List<SizeListItem>>) {
        when (state) {
            LoadingState.Loading -> setProgressVisible(true)
            is LoadingState.Idle -> dialogViewModel.onNoSizeSelected()
            is LoadingState.Success -> {
                setProgressVisible(false)
                sizesAdapter.submitList(state.value)
            }

            LoadingState.Error -> setProgressVisible(false)
        }
    }

    /**
     * Each collector runs in the view lifecycle scope; repeatOnLifecycle cancels it when the view
     * drops below STARTED and relaunches it on return, so every flow is collected again after the
     * screen comes back.
     */
    private fun registerObservers() {
        val esizeMeItems = viewModel.esizeMeItemsState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                esizeMeItems.collect { esizeMeState ->
                    renderEsizeMeState(esizeMeState)
                }
            }
        }

        val sizeItems = viewModel.sizeItemsState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sizeItems.collect { sizesState ->
                    renderSizesState(sizesState)
                }
            }
        }

        val scanIds = dialogViewModel.scanIds
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Forwards the current scan ids into this screen's view model, which produces the
                // eSizeMe items rendered above.
                scanIds.collect { ids ->
                    viewModel.setScanId(ids)
                }
            }
        }
    }

    private fun showEsizeMeItems(items: List<EsizeMeListItem>) {
        setLoadingGroupVisible(false)
        // The whole included eSizeMe section is hidden when the list is empty.
        binding.includedLayout.root.isVisible = items.isNotEmpty()
        esizeMeAdapter.submitList(items)
    }

    private fun setLoadingGroupVisible(isLoading: Boolean) {
        binding.includedLayout.loadingGroup.isVisible = isLoading
    }

    private fun setProgressVisible(isLoading: Boolean) {
        binding.sizesProgressBar.isVisible = isLoading
    }

    private fun setupClickListeners() {
        // Tapping the product image cancels through the dialog view model.
        binding.productImage.setOnClickListener { dialogViewModel.onCancel() }
    }

    private fun setupRecyclerViews() {
        // Keeps the root at least 475 dp tall, converted to pixels for the current display.
        binding.root.minHeight = 475.dpToPx()

        binding.itemList.also { itemList ->
            itemList.adapter = sizesAdapter
            itemList.addDivider()
        }

        binding.includedLayout.thumbnailLayout.also { thumbnailList ->
            thumbnailList.adapter = esizeMeAdapter
            thumbnailList.addDivider()
        }
    }

    companion object {

        fun getFragmentTag(): String = TAG

        /**
         * The fully qualified class name, exposed through getFragmentTag.
         */
        private val TAG = ProductSizesFragment::class.java.name

        fun newInstance(
            openProductSizesRequest: OpenProductSizesRequest,
        ): ProductSizesFragment {
            // The request is stored in the arguments bundle under this literal key.
            return ProductSizesFragment()
                .withArguments(
                    "OPEN_SIZES_REQUEST_KEY" to openProductSizesRequest,
                )
        }
    }
}
