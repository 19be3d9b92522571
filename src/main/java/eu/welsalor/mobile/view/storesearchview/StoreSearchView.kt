/*
 * Hosts a store search field and a results list, forwarding typed text, taps and retry presses to
 * StoreSearchViewModel and rendering the state it publishes. The layout is inflated when the view
 * is constructed. Once inflation finishes, the model is initialized, and its state and
 * pickup-focus events are observed with the view's lifecycle owner. Loaded states show the list or
 * an empty text, and Idle shows the error view. Store clicks from the adapter go to whichever
 * listeners the host has set.
 */
package eu.welsalor.mobile.view.storesearchview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.utils.view.addDebouncedTextListener
import eu.welsalor.mobile.utils.view.clearFocusAfterActionDone
import eu.welsalor.mobile.utils.view.common.showKeyboard
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner
import eu.welsalor.mobile.view.storesearchview.databinding.StoreSearchResultsBinding
import eu.welsalor.mobile.view.storesearchview.internal.StoreListAdapter
import eu.welsalor.mobile.view.storesearchview.internal.StoreListItemDecoration
import eu.welsalor.mobile.view.storesearchview.internal.StoreListState
import eu.welsalor.mobile.view.storesearchview.internal.StoreSearchViewModel
import javax.inject.Inject

internal class StoreSearchView(context: Context, attrs: AttributeSet?) :
    StoreSearchViewBase(context, attrs) {

    /**
     * viewModel is lateinit, so it must be injected before onFinishInflate runs, because reading
     * it earlier throws.
     */
    @Inject
    internal lateinit var viewModel: StoreSearchViewModel

    private val binding: StoreSearchResultsBinding

    /**
     * The lambdas read the listener fields at click time, so listeners set after construction, or
     * cleared with null, take effect without rebuilding the adapter.
     */
    private val adapter = StoreListAdapter(
        onStoreClick = { onStoreClickListener?.invoke(it) },
        onNavigateToStoreClick = { onNavigateToStoreClickListener?.invoke(it) }
    )

    private var onStoreClickListener: ((Store) -> Unit)? = null
    private var onNavigateToStoreClickListener: ((Store) -> Unit)? = null
    private var onFocusCallback: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = StoreSearchResultsBinding.inflate(inflater, this, true)
        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initialize is called before any of the observers below are attached.
        viewModel.initialize()
        setupRecyclerView()
        observeStoresState()
        observePickupFocus()
        setupSearchInput()
        setupRetryButton()
    }

    /**
     * Each pickup store event first calls the host focus callback, if one is set, and then opens
     * the keyboard on the search field.
     */
    private fun observePickupFocus() = viewModel.pickupStoreEvents.observe(getViewLifecycleOwner()) {
        onFocusCallback?.invoke()
        binding.searchEditText.showKeyboard()
    }

    /**
     * Idle hides both the list and the empty text behind the error view, whose retry action calls
     * refreshStores.
     */
    private fun observeStoresState() = viewModel.state.observe(getViewLifecycleOwner()) { state ->
        when (state) {
            is StoreListState.Loaded -> showStores(state.stores)
            is StoreListState.Idle -> showErrorView()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchInput() = with(binding) {
        searchEditText.setOnTouchListener(this@StoreSearchView::onSearchTouch)
        searchEditText.addDebouncedTextListener { viewModel.onStoreSearchTextChanged(it) }
        searchEditText.clearFocusAfterActionDone()
    }

    /**
     * Only ACTION_UP notifies the model, so it fires once per tap rather than for every move
     * event. Returning false leaves the event unconsumed, so the EditText still handles the touch
     * itself.
     */
    private fun onSearchTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            viewModel.onChoosePickupStoreEditTextClicked()
        }

        return false
    }

    private fun setupRetryButton() = binding.errorView.setRetryAction { viewModel.refreshStores() }

    private fun setupRecyclerView() = with(binding) {
        resultsList.adapter = adapter
        resultsList.addItemDecoration(StoreListItemDecoration())
    }

    private fun showErrorView() = with(binding) {
        errorView.stopLoading()
        errorView.isVisible = true
        resultsList.isGone = true
        emptyText.isGone = true
    }

    private fun showStores(stores: List<StoreItem>) = with(binding) {
        errorView.isGone = true
        adapter.submitList(stores)
        // An empty list hides the results and shows emptyText instead, so exactly one of the two
        // is visible.
        resultsList.isVisible = stores.isNotEmpty()
        emptyText.isVisible = stores.isEmpty()
    }

    fun setOnStoreClickListener(listener: ((Store) -> Unit)?) {
        onStoreClickListener = listener
    }

    fun setOnNavigateToStoreClickListener(listener: ((Store) -> Unit)?) {
        onNavigateToStoreClickListener = listener
    }

}
