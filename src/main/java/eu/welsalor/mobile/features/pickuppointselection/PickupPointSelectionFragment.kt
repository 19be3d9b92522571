/*
 * Hosts the pickup point selection flow. On first creation it places a map fragment in the child
 * container. While the view is started, it collects three flows from two view models. Map loading
 * state toggles the loading container and shows the error presenter when the map reports Idle.
 * Selection events swap, pop or refocus child fragments. A chosen point publishes a fragment
 * result and then passes its transport method back to the selection view model.
 */
package eu.welsalor.mobile.features.pickuppointselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.features.pickuppointselection.databinding.PickupPointSelectionFragmentBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.map.BaseMapFragment
import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapFragmentFactory
import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapState
import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointsViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.search.SearchPickupPointFragment
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.PickupPointSelectionViewModel
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents.SelectionEvent
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PickupPointSelectionFragment :
    Hilt_PickupPointSelectionFragment(R.layout.pickup_point_selection_fragment) {

    /**
     * Hilt injects this during attach, so it is ready before onCreate calls showMapFragment.
     */
    @Inject
    internal lateinit var mapFragmentFactory: MapFragmentFactory

    private val binding by lifecycleViewBinding(PickupPointSelectionFragmentBinding::bind)

    private val selectionViewModel by viewModels<PickupPointSelectionViewModel>()

    private val mapViewModel by viewModels<PickupPointsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh creation. After recreation the child fragment manager restores the map
        // fragment itself, and replacing again would build a new one.
        if (savedInstanceState == null) {
            showMapFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPresenter()
        registerObservers()
    }

    private fun setupPresenter() {
        // Retry first clears the error, then reloads points; the resulting map states drive the
        // loading container.
        selectionViewModel.errorState.setOnRetry {
            selectionViewModel.dismissError()
            mapViewModel.reloadPickupPoints()
        }
        binding.errorLayout.setPresenter(selectionViewModel.errorState)
    }

    /**
     * Each flow gets its own coroutine on the view lifecycle. repeatOnLifecycle stops collecting
     * below STARTED and restarts on return, so no view is touched while stopped or after the view
     * is destroyed.
     */
    private fun registerObservers() {
        val mapStates = mapViewModel.pointsDataStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mapStates.collect { handleMapState(it) }
            }
        }
        val selectedPoints = selectionViewModel.pickupPointSelected
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                selectedPoints.collect { handlePickupPointChanged(it) }
            }
        }
        val navigationEvents = selectionViewModel.navigationEvents
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationEvents.collect { handleSelectionEvent(it) }
            }
        }
    }

    private fun handleSelectionEvent(event: SelectionEvent) {
        when (event) {
            SelectionEvent.Back -> showSearchFragment()
            SelectionEvent.Dismiss -> popChildFragment()
            is SelectionEvent.ShowPointOnMap -> {
                // The pop must finish before the lookup, so the map fragment is back in the
                // container when showPickupPointOnMap searches for it.
                popChildFragment()
                showPickupPointOnMap(event.pickupPoint)
            }
            is SelectionEvent.SelectedPoint -> selectionViewModel.selectPickupPoint(
                selectedTransportMethod = event.transportMethod,
                pickupPoint = event.pickupPoint
            )
        }
    }

    private fun handlePickupPointChanged(data: Pair<ChoosableTransportMethod, PickupPoint>) {
        // Parent listeners on "changePickupPoint" receive only the true flag, not the point. Of
        // the pair, only the transport method is forwarded.
        setFragmentResult(
            "changePickupPoint",
            bundleOf("pickupPointChanged" to true)
        )
        selectionViewModel.selectTransportMethod(data.first)
    }

    private fun showError() = selectionViewModel.errorState.showError()

    private fun setLoadingVisible(isLoading: Boolean) {
        // The container is visible exactly while the state equals Loading; every other state hides
        // it.
        binding.frameContainer.isVisible = isLoading
    }

    private fun handleMapState(state: MapState) {
        // An Idle state shows the error, and the next line still runs, so the loading container is
        // hidden at the same time.
        if (state is MapState.Idle) showError()
        setLoadingVisible(state == MapState.Loading)
    }

    private fun showSearchFragment() {
        childFragmentManager.commit {
            // The search fragment goes on the back stack, so Dismiss and ShowPointOnMap can pop
            // back to the map beneath it.
            addToBackStack(SearchPickupPointFragment.Factory.getLogTag())
            val fragment = SearchPickupPointFragment.newInstance(
                selectionViewModel.pickupMethod
            )
            replace(R.id.containerView, fragment)
        }
    }

    private fun showPickupPointOnMap(pickupPoint: PickupPoint) {
        // The fragment is found by the tag given in showMapFragment. If it is absent or of another
        // type, the request is dropped.
        val mapFragment = childFragmentManager.findFragmentByTag(BaseMapFragment.className)
        if (mapFragment is BaseMapFragment) {
            mapFragment.showPickupPoint(pickupPoint)
        }
    }

    private fun popChildFragment() {
        // With only the map showing, the back stack is empty, so Dismiss does nothing.
        // popBackStackImmediate runs synchronously instead of being queued.
        if (hasChildBackStack()) {
            childFragmentManager.popBackStackImmediate()
        }
    }

    private fun hasChildBackStack() = childFragmentManager.backStackEntryCount > 0

    private fun showMapFragment() {
        val viewModel = selectionViewModel

        // The map is not added to the back stack, so it stays the base entry that pops return to.
        // It is tagged for showPickupPointOnMap.
        childFragmentManager.commit {
            replace(
                R.id.containerView,
                mapFragmentFactory.createFragment(
                    viewModel.transportMethod,
                    viewModel.pickupMethod,
                    viewModel.isUpdateSummaryFlow
                ),
                BaseMapFragment.className
            )
        }
    }

    companion object Factory {

        val className: String = PickupPointSelectionFragment::class.java.name

        /**
         * Values are stored under fixed literal keys, and anything reading these arguments must
         * use the same strings.
         */
        internal fun newInstance(
            transportMethod: ChoosableTransportMethod,
            pickupMethod: PickupMethod,
            updateSummaryFlow: Boolean
        ) = PickupPointSelectionFragment().withArguments(
            "TRANSPORT_METHOD" to transportMethod,
            "PICKUP_METHOD" to pickupMethod,
            "UPDATE_SUMMARY_FLOW" to updateSummaryFlow
        )
    }
}
