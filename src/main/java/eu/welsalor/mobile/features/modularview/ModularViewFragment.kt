/*
 * Hosts a modular list view whose content comes from the view model. A JSON string passed to
 * setComponentsJson goes to the view model, and every list its tabs flow emits is pushed into the
 * view while the view lifecycle is at least started. Host code registers callbacks through the
 * setters, and the view's scroll, tab and action hooks forward to them and to the view model. A
 * scroll-to-top request made before the view exists is remembered and replayed at the end of
 * onViewCreated.
 */
package eu.welsalor.mobile.features.modularview

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.modularview.databinding.ModularViewFragmentBinding
import eu.welsalor.mobile.features.modularview.internal.ModularViewViewModel
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.util.FragmentViewPair
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ModularViewFragment : Hilt_ModularViewFragment(R.layout.modular_view_fragment) {

    private val viewModel by viewModels<ModularViewViewModel>()
    private val binding by lifecycleViewBinding(ModularViewFragmentBinding::bind)

    /**
     * Set only when requestScrollToTop runs while there is no view, and cleared by
     * flushPendingScroll after the scroll is replayed.
     */
    private var pendingScrollToTop = false
    private var actionCallback: (() -> Unit)? = null
    private var modularViewCallback: ((ModularView) -> Unit)? = null
    private var readyCallback: ((ModularView) -> Unit)? = null
    private var scrollListener: VisibleRangeCallback? = null
    private var tabChangeListener: TabSelectionCallback? = null

    fun setActionCallback(block: () -> Unit) {
        actionCallback = block
    }

    fun setModularViewCallback(block: (RecyclerView) -> Unit) {
        modularViewCallback = block
    }

    fun setReadyCallback(block: (RecyclerView) -> Unit) {
        readyCallback = block
    }

    fun setScrollListener(onScroll: VisibleRangeCallback) {
        scrollListener = onScroll
    }

    fun setTabChangeListener(onTabChange: TabSelectionCallback) {
        tabChangeListener = onTabChange
    }

    /**
     * Resets the view model's tab selection and jumps to position 0 without animation, unlike
     * requestScrollToTop, which animates.
     */
    fun resetToTop() {
        viewModel.updateSelectedTab()
        binding.root.scrollToPosition(0)
    }

    fun getComponentsFlow(): Flow<ResultState> {
        return viewModel.events
    }

    /**
     * With no view the request is deferred; with a view it scrolls only if content lies above, so
     * a list already at the top gets no call.
     */
    fun requestScrollToTop() {
        if (view == null) {
            pendingScrollToTop = true
        } else if (canScrollUp()) {
            scrollToTop()
        }
    }

    fun setComponentsJson(json: String) {
        viewModel.onJsonReceived(json)
    }

    override fun onStart() {
        super.onStart()

        viewModel.dispatchPrimaryAction()
    }

    override fun onStop() {
        // The secondary action is dispatched before super.onStop, while the fragment is still
        // started.
        viewModel.dispatchSecondaryAction()

        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        configureModularView()

        observeViewModel()

        // If we have a ready callback set, we call it once the modular view is configured.
        readyCallback?.invoke(binding.modularView)

        // Runs last so that a deferred scroll acts on a view whose callbacks and observers are
        // already in place.
        flushPendingScroll()
    }

    private fun configureModularView() =
        with(binding.root) {
            setVideoPlayerContainersAccessor {
                FragmentViewPair(this@ModularViewFragment, binding.modularView)
            }
            setActionsAccessor {
                viewModel.modularViewActions
            }
            setActionAccessorCallback {
                actionCallback?.invoke()
            }
            setOnScrollCallback { firstVisible, lastVisible ->
                scrollListener?.onVisibleRangeChanged(firstVisible, lastVisible)
            }
            // The listener gets only the inner tab id, while the view model records the group and
            // tab pair.
            setOnTabActionListener { mainTabsId: MainTabsId, tabId: TabId ->
                tabChangeListener?.onTabSelected(tabId)

                viewModel.onSelectedTabUpdate(mainTabsId, tabId)
            }
            // The view asks for a saved tab per tab group, and a restored id is also reported to
            // the listener. A null result reports nothing and leaves the choice to the view.
            setTabIdResolver { mainTabsId: MainTabsId ->
                viewModel.restoreTabSelection(mainTabsId)?.also {
                    tabChangeListener?.onTabSelected(it)
                }
            }
        }

    private fun observeViewModel() {
        val flow = viewModel.tabs
        val scope = viewLifecycleOwner.lifecycleScope

        scope.launch {
            // Collection stops below STARTED and starts again on each return, so the current
            // components are set on the view again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { components ->
                    renderComponents(components)
                }
            }
        }
    }

    private fun renderComponents(components: List<ModularComponent>) {
        val modularView = binding.root
        // Added before setComponents, this listener fires on the next layout pass and then removes
        // itself. So each rendered list triggers modularViewCallback once, not on every later
        // layout.
        modularView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                lifecycleScope.launchWhenStarted {
                    modularViewCallback?.invoke(binding.modularView)
                }
                modularView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.root.setComponents(components)
    }

    private fun flushPendingScroll() {
        if (pendingScrollToTop) {
            scrollToTop()
            pendingScrollToTop = false
        }
    }

    /**
     * A direction of -1 asks about scrolling up, so true means the list is not at its top.
     */
    private fun canScrollUp(): Boolean = binding.root.canScrollVertically(-1)

    private fun scrollToTop() {
        binding.root.smoothScrollToPosition(0)
    }

    companion object {
        val className: String = ModularViewFragment::class.java.name

        fun create(): ModularViewFragment = ModularViewFragment()
    }
}
