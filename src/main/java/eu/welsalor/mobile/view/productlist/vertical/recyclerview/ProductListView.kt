/*
 * A custom RecyclerView that owns its ProductListAdapter and switches between product layouts at
 * runtime. The adapter is given delegate objects instead of the caller's actions and listener, so
 * setActions and submitItems can swap those targets later without rebuilding the adapter. setType
 * first tells the adapter the new type, then replaces the item decorations and the layout manager,
 * reusing one cached layout manager per type.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.libraries.utils.android.recyclerview.removeAllItemDecorations
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.utils.view.runPreservingPosition
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListener
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListenerDelegate
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActionsDelegate
import eu.welsalor.mobile.view.productlist.vertical2.ProductListItemDecoratorFactory
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import eu.welsalor.mobile.view.productlist.vertical2.LayoutManagerFactory
import javax.inject.Inject

class ProductListView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : ProductListRecyclerView(context, attrs) {
    @Inject
    internal lateinit var getBestMatchingImagesForScreen: PackshotSource

    @Inject
    internal lateinit var config: CartFeatureSet

    // Filled lazily in updateLayoutManager, so switching back to a type reuses the manager it had
    // before.
    private val layoutManagers =
        mutableMapOf<ProductListType, RecyclerView.LayoutManager>()
    private val actionsStore = ProductListActionsDelegate()
    private val seenTracker = ProductClickListenerDelegate()
    private val layoutManagerFactory = LayoutManagerFactory()
    private val itemDecorationFactory = ProductListItemDecoratorFactory()

    // The cast fails if anything assigns a different kind of adapter to this view.
    private val productListAdapter: ProductListAdapter
        get() = adapter as ProductListAdapter

    init {
        adapter =
            ProductListAdapter(
                actions = actionsStore,
                areFavoritesEnabled = config.isFavoritesEnabled,
                getBestMatchingImagesForScreen = getBestMatchingImagesForScreen,
                listProductSeenListener = seenTracker,
            )

        setType(ProductListType.Grid)
    }

    private fun updateLayoutManager(type: ProductListType) =
        runPreservingPosition {
            // Cleared first so that decorations from the previous type do not stack with the new
            // type's offsets.
            removeAllItemDecorations()

            itemDecorationFactory.createItemDecoration(type).also { itemDecoration ->
                addItemDecoration(itemDecoration)
            }

            var fragment =
                layoutManagers.getOrPut(type) {
                    layoutManagerFactory.createLayoutManager(type, context)
                }

            layoutManager = fragment
        }

    fun submitItems(
        items: List<ListProduct>,
        listProductSeenListener: ProductClickListener,
    ) {
        // The delegate is set before submitList so that binds caused by the new list report to
        // this listener.
        seenTracker.setDelegate(listProductSeenListener)
        productListAdapter.submitList(items)
    }

    fun setActions(actions: ProductListActions) {
        actionsStore.setDelegate(actions)
    }

    fun setType(type: ProductListType) {
        productListAdapter.setProductListType(type)

        // Runs after the adapter's type change because onCreateViewHolder reads that type, so
        // holders created during the relayout match the new layout.
        updateLayoutManager(type)
    }
}
