/*
 * Hosts a child ModularViewFragment inside a pull-to-refresh layout, under a toolbar that reacts
 * to the list's scrolling. The view model's document is passed to the child as JSON, and the
 * child's components flow is sent back to viewModel.onStateChanged. Loading, refresh,
 * scroll-to-top, reset and hint signals from the view model are observed against the view
 * lifecycle. The child is always looked up by tag, so each path that touches it does nothing when
 * the lookup returns null. FragmentManager runs commit() later, not at once, so the child may not
 * be found by code that runs before the add transaction executes.
 */
package eu.welsalor.mobile.features.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.view.pulltorefresh.PullToRefreshView
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.features.home.databinding.HomeFragmentBinding
import eu.welsalor.mobile.features.home.session.SessionScrollCache
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.utils.android.fragment.repeatOnStarted
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(HomeLayouts.homeLayout) {

    /**
     * Builds an instance with no arguments, so nothing has to be restored from a Bundle.
     */
    companion object Factory {
        fun createFragment(): HomeFragment {
            return HomeFragment()
        }
    }

    private val viewModel: HomeViewModel by viewModels()
    private val binding by lifecycleViewBinding(HomeFragmentBinding::bind)
    /**
     * Created once per fragment instance, not per view; it is attached again to the new
     * RecyclerView each time the child reports ready.
     */
    private val modularViewHelper = ToolbarScrollHandler()

    @Inject
    lateinit var sessionScrollCache: SessionScrollCache

    /**
     * The safe cast gives null both before the add transaction has executed and when the tag
     * belongs to a fragment of another type.
     */
    private fun findModularViewFragment(): ModularViewFragment? {
        return childFragmentManager.findFragmentByTag(ModularViewFragment.className) as? ModularViewFragment
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeModularView()
        observeDocument()
        bindPresenter()
        setupMenu()
        // Runs after the observers above are set up; on a fresh start it only schedules the child,
        // so those observers can find no child yet.
        setupModularView(savedInstanceState)
        setupPullToRefresh()
        registerObservers()
    }

    private fun observeDocument() = viewModel.document.observe(viewLifecycleOwner) { document ->
        renderComponents(document)
    }

    /**
     * Starts again each time the view reaches STARTED and stops below it. If no child exists at
     * that moment the block returns without collecting. The empty collect only drives the flow, so
     * onEach can forward each emission.
     */
    private fun observeModularView() = repeatOnStarted {
        val modularViewFragment = findModularViewFragment() ?: return@repeatOnStarted

        modularViewFragment.getComponentsFlow()
            .onEach(viewModel::onStateChanged)
            .collect { }
    }

    private fun registerObservers() {
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            renderLoading(loadingState)
        }

        // The Boolean from this LiveData decides whether the refresh layout shows or ends its
        // refreshing state.
        viewModel.onboardingHintVisible.observe(viewLifecycleOwner) { isRefreshingAfterPull ->
            renderRefreshingAfterPull(isRefreshingAfterPull)
        }

        // Each of these collectors is cancelled when the view drops below STARTED and is launched
        // again when it returns, so each one runs only while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scrollToTop.collect {
                    findModularViewFragment()?.requestScrollToTop()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    findModularViewFragment()?.resetToTop()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onboardingHintDisplayed.collect { isVisible ->
                    binding.infobox.setShouldShow(isVisible)
                }
            }
        }
    }

    /**
     * Uses the fragment's lifecycleScope rather than the view's. A document that arrives while no
     * child exists is dropped, although LiveData delivers its latest value again to a new
     * observer.
     */
    private fun renderComponents(document: DocumentJson) {
        lifecycleScope.launch {
            val modularViewFragment = findModularViewFragment() ?: return@launch
            modularViewFragment.setComponentsJson(document.json)
        }
    }

    private fun renderLoading(loadingState: LoadingState) {
        // INVISIBLE keeps the container's layout space while the header shows. GONE removes the
        // header from the layout once loading ends.
        when (loadingState) {
            is LoadingState.Visible -> {
                binding.fragmentContainer.visibility = View.INVISIBLE
                binding.header.root.visibility = View.VISIBLE
            }
            is LoadingState.Hidden -> {
                binding.fragmentContainer.visibility = View.VISIBLE
                binding.header.root.visibility = View.GONE
            }
        }
    }

    private fun renderRefreshingAfterPull(isRefreshingAfterPull: Boolean) {
        with(binding.refreshLayout) {
            if (isRefreshingAfterPull) {
                startRefresh()
            } else {
                finishRefreshing()
            }
        }
    }

    private fun bindPresenter() {
        binding.errorHandlingLayout.setPresenter(viewModel.errorHandler)
    }

    /**
     * The callbacks capture the current binding, so they are attached again even when the child
     * already exists, for example after the view alone was recreated.
     */
    private fun setupModularView(savedInstanceState: Bundle?) {
        findModularViewFragment()?.let { fragment ->
            attachModularViewCallbacks(fragment)
            setupTabCallbacks(fragment)
            return
        }
        // After recreation the FragmentManager restores the child itself, so nothing is added here.
        if (savedInstanceState != null) return

        val fragment = ModularViewFragment.create()
        attachModularViewCallbacks(fragment)
        setupTabCallbacks(fragment)

        childFragmentManager.beginTransaction()
            .add(
                HomeIds.fragmentContainer,
                fragment,
                ModularViewFragment.className
            )
            .commit()
    }

    /**
     * The header view is captured by the listener, so each pull sends its animation length, in
     * milliseconds, to the view model.
     */
    private fun setupPullToRefresh() {
        val headerView = PullToRefreshView(requireContext())

        with(binding.refreshLayout) {
            setHeaderView(headerView)
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    viewModel.onPullToRefresh(headerView.getAnimationDuration().inWholeMilliseconds)
                }
            })
        }
    }

    /**
     * When the child's list is ready, it becomes the refresh layout's pull target and is tied to
     * the toolbar handler. The second callback lets the handler reset the toolbar when the list is
     * at the top.
     */
    private fun attachModularViewCallbacks(modularViewFragment: ModularViewFragment) {
        modularViewFragment.setReadyCallback { modularView ->
            binding.refreshLayout.setTargetView(modularView)
            modularViewHelper.attachToRecyclerView(
                toolbar = binding.toolbar,
                recyclerView = modularView
            )
        }
        modularViewFragment.setModularViewCallback { modularView ->
            modularViewHelper.resetIfAtTop(
                toolbar = binding.toolbar,
                recyclerView = modularView
            )
        }
    }

    private fun setupMenu() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                HomeIds.errorLayout -> {
                    viewModel.openCategoriesList()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Hilt injects sessionScrollCache before onViewCreated, so it is set by the time these
     * listeners can fire.
     */
    private fun setupTabCallbacks(modularViewFragment: ModularViewFragment) {
        modularViewFragment.setTabChangeListener { tabId ->
            sessionScrollCache.setCurrentTab(tabId)
        }
        modularViewFragment.setScrollListener { position, offset ->
            sessionScrollCache.saveScrollPosition(position, offset)
        }
    }
}
