package eu.welsalor.mobile.features.modularview.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.features.modularview.createDelegatesAdapter
import eu.welsalor.mobile.features.modularview.ModularViewCallbacks
import eu.welsalor.mobile.features.modularview.VisibleRangeCallback
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.FragmentViewPair
import eu.welsalor.mobile.features.modularview.util.toColorIntOrTransparent
import eu.welsalor.mobile.utils.view.common.dpToPx

/**
 * A custom RecyclerView implementation that displays modular components.
 *
 * This view provides:
 * - Automatic adapter setup and configuration
 * - Vertical linear layout orchestration
 * - Section dividers between items
 * - Video player container management
 * - Optional callback setup for actions and scroll events
 *
 * @param context The context used to inflate this view
 * @param attrs Optional attribute set, passed from XML
 */
class ModularView(context: Context, attrs: AttributeSet?) : BaseModularView(context, attrs, 0) {
    internal lateinit var interactionsDelegateAccessor: InteractionsDelegateAccessor

    /**
     * Lambda to retrieve video player container fragment and view pair
     */
    private var videoPlayerContainersAccessor: (() -> FragmentViewPair?)? = null

    /**
     * Lambda invoked each time the actions accessor is queried
     */
    private var actionAccessorCallback: (() -> Unit)? = null

    /**
     * Lambda to retrieve callbacks for modular view items
     */
    private var actionsAccessor: (() -> ModularViewCallbacks?)? = null

    /**
     * Lambda factory for creating tab callbacks
     */
    private var callbackFactory: (() -> TabCallback?)? = null

    /**
     * Handler for tab actions
     *
     * @param mainTabsId The ID of the main tab
     * @param tabId The ID of the specific tab
     */
    private var onAction: ((MainTabsId, TabId) -> Unit)? = null

    /**
     * Resolves the tab id for a main tabs group
     */
    private var tabResolver: ((MainTabsId) -> TabId?)? = null

    /**
     * Notified with the last completely visible position and the item count when scrolling stops.
     */
    private var onScrollCallback: VisibleRangeCallback? = null

    /**
     * Delegates adapter created by [ModularDelegatesFactory.createDelegatesAdapter]
     * with provided callbacks
     */
    private val adapter = createDelegatesAdapter(
        videoPlayerContainersAccessor = { videoPlayerContainersAccessor?.invoke() },
        actionsAccessor = {
            actionAccessorCallback?.invoke()
            actionsAccessor?.invoke()
        },
        mainTabsActionsAccessor = { callbackFactory?.invoke() },
        interactionsDelegateAccessor = interactionsDelegateAccessor
    )


    /**
     * Reports only once scrolling settles at IDLE, not on every scrolled frame.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // lastVisibleItem is RecyclerView.NO_POSITION (-1) when no item is completely
                // visible; totalItems is the adapter count at that moment.
                onScrollCallback?.onVisibleRangeChanged(
                    lastFullyVisibleComponentIndex = findLastCompletelyVisiblePosition(recyclerView),
                    totalComponentsCount = adapter.itemCount
                )
            }
        }
    }

    init {
        setAdapter(adapter)
        setLayoutManager(LinearLayoutManager(context))
        // With no item animator, items are replaced without animated transitions.
        itemAnimator = null

        setupItemDecoration()
        // Runs after the adapter exists. The adapter lambdas read these fields at call time, so
        // listeners set later still take effect.
        setupCallbacks()
        registerScrollListener()
    }

    /**
     * Sets up item decoration to add section dividers between components
     */
    private fun setupItemDecoration() {
        addItemDecoration(object : SectionDividerDecoration() {
            override fun getSegments(index: Int): List<DecorationSegment> {
                // index is an adapter position into the current item list. Each spacing becomes
                // one band, stacked top to bottom.
                val modularComponent = adapter.items[index]
                return modularComponent.spacings.map { spacing ->
                    DecorationSegment(
                        height = spacing.height.dpToPx(),
                        color = spacing.color.toColorIntOrTransparent()
                    )
                }
            }

            override fun getSegmentHeight(index: Int): Int {
                val modularComponent = adapter.items[index]
                // The reserved height is the sum of all spacings, converted once. For example,
                // spacings of 8 and 16 dp give 24 dp, which is 48 px at density 2.
                return modularComponent.spacings.sumOf { it.height.toDouble() }.toFloat().dpToPx()
            }
        })
    }

    @Suppress("MagicNumber")
    private fun findLastCompletelyVisiblePosition(recyclerView: RecyclerView): Int {
        // The cast holds because init installs a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        return lastVisiblePosition
    }

    private fun setupCallbacks() {
        // Each call builds a new TabCallback. It forwards to onAction and tabResolver as they are
        // when invoked: with none set, actions are dropped and getTabId returns null.
        callbackFactory = {
            object : TabCallback {
                override fun onTabAction(mainTabsId: MainTabsId, tabId: TabId) {
                    onAction?.invoke(mainTabsId, tabId)
                }

                override fun getTabId(mainTabsId: MainTabsId): TabId? {
                    return tabResolver?.invoke(mainTabsId)
                }
            }
        }
    }

    private fun registerScrollListener() {
        addOnScrollListener(scrollListener)
    }

    fun setOnTabActionListener(action: (MainTabsId, TabId) -> Unit) {
        onAction = action
    }

    fun setTabIdResolver(action: (MainTabsId) -> TabId?) {
        tabResolver = action
    }

    /**
     * This hook runs before actionsAccessor every time the adapter asks for callbacks, even when
     * actionsAccessor is unset.
     */
    internal fun setActionAccessorCallback(actionsAccessorCallback: () -> Unit) {
        actionAccessorCallback = actionsAccessorCallback
    }

    internal fun setActionsAccessor(actionsAccessor: () -> ModularViewCallbacks?) {
        this.actionsAccessor = actionsAccessor
    }

    internal fun setOnScrollCallback(onScroll: VisibleRangeCallback) {
        onScrollCallback = onScroll
    }

    internal fun setVideoPlayerContainersAccessor(videoPlayerContainersAccessor: () -> FragmentViewPair?) {
        this.videoPlayerContainersAccessor = videoPlayerContainersAccessor
    }

    /**
     * Updates the items displayed in the modular view by setting new components.
     *
     * This method replaces all existing items in the adapter with the provided list of modular components.
     *
     * @param moduleComponents The list of [ModularComponent] objects to display in the view.
     */
    fun setComponents(moduleComponents: List<ModularComponent>) {
        // The decoration reads adapter.items by position, so offsets and bands follow the new
        // list.
        adapter.setItems(moduleComponents)
    }
}
