/*
 * Shows a screen where the user picks values of one order value filter and then applies them.
 * onViewCreated wires the toolbar, the apply button and the filter list. Every selection,
 * deselection, reset and apply tap is forwarded to OrderFiltersViewModel, which holds the edited
 * state. newInstance stores the filter in the arguments under "filter_key", the key the view model
 * reads from its SavedStateHandle, so the fragment must be created through it.
 */
package eu.welsalor.mobile.features.orders.list.filters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.IdResources
import eu.welsalor.mobile.design.MipmapResources
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.features.orders.OrderLayoutIds
import eu.welsalor.mobile.features.orders.databinding.OrderFilterBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.getMenuItemActionView

private val TAG: String = OrderFiltersFragment::class.java.simpleName

@AndroidEntryPoint
internal class OrderFiltersFragment : Hilt_OrderFiltersFragment(
    OrderLayoutIds.OrderListLayoutId
) {

    private val binding by lifecycleViewBinding(OrderFilterBinding::bind)

    /**
     * Scoped to this fragment; the SavedStateHandle that Hilt injects is seeded from the fragment
     * arguments, which is how "filter_key" reaches the view model.
     */
    private val viewModel: OrderFiltersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupApplyButton()
        setupFilterList()
    }

    private fun setupApplyButton() {
        // Nothing is sent before this tap; selections only change the view model's working copy
        // until applyFilters runs.
        binding.payButton.setOnClickListener {
            viewModel.applyFilters()
        }
    }

    private fun setupFilterList() {
        binding.filterList.apply {
            setUp(
                filters = viewModel.filter
            )
            // The first listener argument is ignored, and only the value id reaches the view
            // model.
            onFilterSelectedListener = { _, valueId ->
                viewModel.selectValue(valueId)
            }
            onFilterDeselectedListener = { _, valueId ->
                viewModel.deselectValue(valueId)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setMenu(MipmapResources.resetMenu)
            getMenuItemActionView(IdResources.resetAction)?.setOnClickListener {
                // Both steps are needed: the list view clears its own checks, and clearSelection
                // clears the working copy, so the screen and the state stay in step.
                binding.filterList.reset()
                viewModel.clearSelection()
            }
        }
    }

    companion object {
        val tag: String
            get() = TAG

        /**
         * The "filter_key" string must match the key that OrderFiltersViewModel reads, or the view
         * model throws on creation.
         */
        fun newInstance(filter: Filters.ValueFilter) = OrderFiltersFragment().withArguments(
            "filter_key" to filter
        )
    }
}
