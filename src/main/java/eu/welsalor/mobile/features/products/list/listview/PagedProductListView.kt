/*
 * A RecyclerView that shows paged products through a single ProductListAdapter built during
 * construction. Callers pass in items, actions, fetching state and list type, and the view
 * forwards each one to the adapter. The seen listener and the actions go through delegate holders,
 * so swapping them later never requires rebuilding the adapter. setType changes the adapter's view
 * type and then, inside runPreservingPosition, replaces the item decoration and switches to a
 * layout manager cached for that type.
 */
package eu.welsalor.mobile.features.products.list.listview

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.libraries.utils.android.recyclerview.removeAllItemDecorations
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.utils.view.runPreservingPosition
import eu.welsalor.mobile.view.productlist.vertical2.LayoutManagerFactory
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListener
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListenerDelegate
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActionsDelegate
import eu.welsalor.mobile.view.productlist.vertical2.ProductListItemDecoratorFactory
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import javax.inject.Inject

class PagedProductListView(context: Context, attrs: AttributeSet?) : Hilt_PagedProductListView(context, attrs) {

    /**
     * Assigned only in initAdapter, which init calls, so it is set before any public method can
     * run.
     */
    private lateinit var productListAdapter: ProductListAdapter
    /**
     * Filled lazily by updateLayoutManager, so each list type's manager is created at most once
     * per view.
     */
    private val layoutManagers = mutableMapOf<ProductListType, RecyclerView.LayoutManager>()

    /**
     * The adapter keeps these holders for its whole life, and setActions and submitItems redirect
     * them through setDelegate.
     */
    private val actionsHolder = ProductListActionsDelegate()
    private val seenTracker = ProductClickListenerDelegate()
    private val layoutManagerFactory = LayoutManagerFactory()
    private val itemDecorationFactory = ProductListItemDecoratorFactory()

    @Inject
    lateinit var config: CartFeatureSet

    @Inject
    lateinit var getBestMatchingImagesForScreen: PackshotSource

    /**
     * Property initializers above run first in declaration order, so the delegates and factories
     * exist here. The injected config must already be set by the superclass constructor, or
     * reading the lateinit property throws.
     */
    init {
        initAdapter()

        adapter = productListAdapter
        // Turns off item animations, so footer insertions and removals and diff updates appear
        // without animating.
        itemAnimator = null
    }

    private fun initAdapter() {
        productListAdapter = ProductListAdapter(
            productSeenListener = seenTracker,
            actions = actionsHolder,
            areFavoritesEnabled = config.isFavoritesEnabled
        ).also {
            it.setPackshotSource(getBestMatchingImagesForScreen)
        }
    }

    private fun updateLayoutManager(
        type: ProductListType
    ) = runPreservingPosition {
        // Clears the previous type's decoration first, otherwise each type switch would stack one
        // more decoration.
        removeAllItemDecorations()
        addItemDecoration(itemDecorationFactory.createItemDecoration(type))
        // Layout managers are cached per list type
        layoutManager = layoutManagers.getOrPut(type) {
            layoutManagerFactory.createLayoutManager(type, context)
        }
    }

    fun submitItems(
        items: PagedList<ListProduct>,
        listProductSeenListener: ProductClickListener
    ) {
        // Updated before submitting so that binds of the new list report to the new listener.
        seenTracker.setDelegate(listProductSeenListener)
        productListAdapter.submitList(items)
    }

    fun setActions(
        actions: ProductListActions
    ) {
        actionsHolder.setDelegate(actions)
    }

    fun setProductFetchingState(
        productFetchingState: ProductFetchingState
    ) {
        productListAdapter.setFetchingState(productFetchingState)
    }

    fun setType(
        type: ProductListType
    ) {
        // The adapter type is set before the layout manager changes, so views laid out afterwards
        // are created for the new type.
        productListAdapter.setListType(type)
        updateLayoutManager(type)
    }
}
