/*
 * Connects a store list, a search field and a size picker to FindStoreViewModel. User input flows
 * into view-model callbacks, and the view model's stores, size choices and loading flag flow back
 * while the view is started. onViewCreated sets up the adapter, listeners and collectors first and
 * calls initialize last. The product ID reaches the fragment only as an argument under the key
 * "EXTRA_PRODUCT_ID".
 */
package eu.welsalor.mobile.features.productdetails.findstore

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.features.productdetails.R
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsFragmentBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.lifecycle.collectWhenStarted
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import eu.welsalor.mobile.view.sizelistview.SpecificSize

/**
 * Stores that carry the product, filtered by the typed phrase and the chosen size; a store opens
 * on the map.
 */
@AndroidEntryPoint
class FindStoreFragment : Hilt_FindStoreFragment(R.layout.product_details_fragment) {

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val tag: String = FindStoreFragment::class.java.name

        fun newInstance(productId: ProductId) = FindStoreFragment().withArguments(
            "EXTRA_PRODUCT_ID" to productId,
        )
    }

    private val binding by lifecycleViewBinding(ProductDetailsFragmentBinding::bind)

    private val viewModel: FindStoreViewModel by viewModels()

    /**
     * The adapter is a fragment field, so it outlives each view and is attached to every new
     * RecyclerView in onViewCreated. Its click lambda reads viewModel only when a store is
     * clicked.
     */
    private val storeAdapter = StoreAdapter { viewModel.onStoreSelected(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorLayout.setPresenter(viewModel.errorHandler)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = storeAdapter
        // A null Editable becomes an empty string, so the view model always gets a non-null
        // phrase. The callback fires on every edit, with no delay or de-duplication here.
        binding.editText.doAfterTextChanged { viewModel.onFindStoreTextChanged(it?.toString().orEmpty()) }
        // Only the first selected SpecificSize is forwarded. When no size is selected,
        // onSizeSelected is not called, so clearing a selection never reaches the view model.
        binding.sizeListView.setOnSelectionChangedListener { items ->
            items.filterIsInstance<SpecificSize>().firstOrNull { it.isSelected }?.let(viewModel::onSizeSelected)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.storesFlow) { storeAdapter.submitList(it) }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.sizeChoicesFlow) { binding.sizeListView.setItems(it) }
        binding.loadingView.initViewModel(this)
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.loadingFlow) { isLoading ->
            binding.loadingView.setState(if (isLoading) LoadingState.Visible() else LoadingState.Hidden)
        }
        // This runs on every view creation, not only the first, so initialize is called again
        // after the view is recreated.
        viewModel.initialize()
    }
}
