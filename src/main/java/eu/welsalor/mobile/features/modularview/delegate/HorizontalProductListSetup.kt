/*
 * Sets up a horizontal product list view holder so that every bind wires the list view's seen,
 * click, favorite and more-items listeners and streams the component's products into it. The
 * listener provider is called when each event fires, so a null result just drops that event. One
 * job variable per holder lets each bind cancel the previous item collection before starting a new
 * one.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.modularview.ProductListInteractions
import eu.welsalor.mobile.features.modularview.ProductListSource
import eu.welsalor.mobile.features.modularview.databinding.ProductListBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.displayTitle
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class HorizontalProductListSetup(
    private val interactions: InteractionsDelegateAccessor,
    private val listenerProvider: () -> ProductListInteractions?
) : (BindingComponentViewHolder<ProductList, ProductListBinding>) -> Unit {

    /**
     * Runs the setup on the holder it receives.
     */
    override fun invoke(p1: BindingComponentViewHolder<ProductList, ProductListBinding>) {
        setupComponent(p1)
    }

    private fun setupComponent(
        component: BindingComponentViewHolder<ProductList, ProductListBinding>
    ) {
        component.binding.root.isNestedScrollingEnabled = false
        // The bind lambda captures this job, so it lasts across rebinds of the same holder.
        var job: Job? = null
        // The delegates and listeners are fetched and set again on every bind, so they always
        // refer to the current component.
        component.bind { _ ->
            val clickChildDelegate = interactions.getComponentChildClickDelegate<ProductList, ListProduct>()
            val seenChildDelegate = interactions.getComponentChildSeenDelegate<ProductList, ListProduct>()

            val root = component.binding.root

            root.setOnItemSeenListener { index, product ->
                seenChildDelegate.onChildSeen(component.component, product, index)
            }
            // The product context holds the tapped index, the component id as a string and its
            // display title.
            root.setOnItemClickListener { index, product ->
                listenerProvider()?.onProductClick(
                    item = product,
                    productContextData = ProductContextData(
                        index,
                        component.component.id.toString(),
                        component.component.title.displayTitle()
                    ),
                )
                // The child click delegate still runs when the listener provider returns null.
                clickChildDelegate.onChildClick(component.component, product, index)
            }
            root.setOnFavoriteClickListener { listenerProvider()?.onProductLongClick(it) }

            // Document lists get no more-items action, while other sources choose their target
            // when tapped.
            if (component.component.productItems is ProductListSource.DocumentProductList) {
                root.clearMoreItemsClickListener()
            } else {
                root.setOnMoreItemsClickListener {
                    // The source is read again at click time, and unmatched source types do
                    // nothing.
                    when (val items = component.component.productItems) {
                        is ProductListSource.CategoryProductList ->
                            listenerProvider()?.openCategoryList(items.categoryId, component.component.title)

                        is ProductListSource.DocumentProductList ->
                            listenerProvider()?.openDocumentList(items.documentId, component.component.title)

                        else -> {}
                    }
                }
            }

            // Cancelling first keeps an old flow from writing stale items into a reused root.
            job?.cancel()
            job = component.component.productItems.itemsFlow
                // At most nine products are shown in the horizontal list.
                .map { it.subList(0, 9.coerceAtMost(it.size)) }
                .onEach { component.component.setVisible(it.isNotEmpty()); root.setItems(it) }
                .launchIn(root.viewScope)
        }
    }
}
