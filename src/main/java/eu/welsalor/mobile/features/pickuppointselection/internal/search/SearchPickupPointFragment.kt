/*
 * Shows a pickup point search screen. The keyboard's done action sends the query to the view
 * model. Results come back through flows into a lazily created adapter, and item clicks on that
 * adapter go back to the view model. The two view model flows are collected only while the view is
 * at least STARTED. A scroll-to-top observer is attached to the adapter when the view is set up
 * and detached in onDestroyView, because the adapter lives as long as the fragment rather than the
 * view.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.itemdecoration.addDivider
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.R
import eu.welsalor.mobile.features.pickuppointselection.databinding.SearchPickupPointFragmentBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter
import eu.welsalor.mobile.ui.view.error.ErrorBodyState
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class SearchPickupPointFragment : BaseSearchFragment(R.layout.search_pickup_point_fragment) {

    private val binding by lifecycleViewBinding(SearchPickupPointFragmentBinding::bind)

    @Inject
    internal lateinit var distanceFormatter: DistanceFormatter
    /**
     * Built on first use and kept for the fragment's lifetime, so it outlives view recreation. It
     * reads distanceFormatter, so it must not be touched before injection has filled that field.
     */
    private val adapter by lazy {
        PickupPointAdapter({ viewModel.onPickupPointSelected(it) }, distanceFormatter)
    }
    private val viewModel: SearchPickupPointViewModel by viewModels()
    /**
     * Kept only so onDestroyView can unregister the observer; it is null while no view exists.
     */
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach with the fragment as lifecycle owner, so the callback is removed
        // when the fragment is destroyed. While it is enabled, back presses go to the view model
        // instead of the default handling.
        registerBackPressedCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpSearchView()
        setUpErrorHandling()
        setUpRecyclerView()
        setUpSearchListeners()
        registerObservers()
    }

    override fun onDestroyView() {
        // Without this, each recreated view would register another observer on the long-lived
        // adapter, and that observer would keep a reference to the old RecyclerView.
        scrollToTopObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        val pickupPoints = viewModel.pickupPointsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickupPoints.collect { updatePickupPoints(it) }
            }
        }
        val loadingState = viewModel.loadingState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect { updateLoadingState(it) }
            }
        }
    }

    private fun updateLoadingState(loadingState: LoadingState) {
        binding.loadingView.isVisible = loadingState is LoadingState.Visible
        // The list is visible only for Hidden, so it stays hidden while the loading view shows.
        binding.pickupPointsRecyclerView.isVisible = loadingState is LoadingState.Hidden
    }

    private fun updatePickupPoints(parcelLockers: List<PickupPoint>) {
        // The empty message depends only on the list size, not on the loading state.
        binding.emptyResultsTextView.isVisible = parcelLockers.isEmpty()
        // hideLoading is passed to updateItems as a callback rather than being called here
        // directly.
        adapter.updateItems(parcelLockers) { viewModel.hideLoading() }
    }

    private fun setUpSearchView() {
        binding.pickupPointSearchView.setUp()
    }

    private fun registerBackPressedCallback() {
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                viewModel.onBackPressed()
            }
    }

    private fun setUpErrorHandling() {
        binding.errorLayout.setPresenter(viewModel.errorHandler)
        // Unlike the flows in registerObservers, this one is launched without repeatOnLifecycle,
        // so it keeps collecting while the view is stopped.
        viewModel.errorHandler.visibility
            .onEach { errorBodyState ->
                if (errorBodyState is ErrorBodyState.Visible) {
                    binding.pickupPointSearchView.hideKeyboard()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpSearchListeners() = with(binding) {
        contentLayout.setOnClickListener { pickupPointSearchView.hideKeyboard() }
        // A search runs only on the done action. Focus is cleared before the keyboard is hidden.
        pickupPointSearchView.setOnActionDoneListener {
            viewModel.onSearchClicked(pickupPointSearchView.query)
            pickupPointSearchView.clearFocus()
            pickupPointSearchView.hideKeyboard()
        }
    }

    private fun setUpRecyclerView() = with(binding.pickupPointsRecyclerView) {
        adapter = this@SearchPickupPointFragment.adapter
        itemAnimator = null
        addDivider()
        // Brings the list back to the top when new results arrive
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Any insertion, at any position, scrolls the list back to the first item.
                scrollToPosition(0)
            }
        }
        scrollToTopObserver = observer
        // Inside with, adapter refers to the RecyclerView's property, which was set at 121, so the
        // call goes to the fragment's adapter.
        adapter?.registerAdapterDataObserver(observer)
    }

    internal companion object Factory {

        private val TAG: String = SearchPickupPointFragment::class.java.name

        fun getLogTag() = TAG

        /**
         * Code that reads this argument must use the same "PICKUP_METHOD" key.
         */
        fun newInstance(pickupMethod: PickupMethod) = SearchPickupPointFragment()
            .withArguments("PICKUP_METHOD" to pickupMethod)
    }
}
