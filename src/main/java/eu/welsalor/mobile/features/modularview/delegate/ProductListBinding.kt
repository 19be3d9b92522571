/*
 * Connects a personalized horizontal product list view holder to its component. Each bind puts
 * seen, item-click, add-to-cart and "more items" listeners on the root view, then starts
 * collecting the component's product flow into that view. Item clicks report tracking through the
 * optional actions callback first, then go to the click delegate. Collection runs in the view's
 * scope and is cancelled on the next bind, so only the current component fills the list.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.modularview.ProductActionsCallback
import eu.welsalor.mobile.features.modularview.databinding.PersonalizedHorizontalProductListBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.PersonalizedProductList
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.utils.view.common.viewScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Applied as a function to each view holder. The actions callback is fetched from the provider at
 * each event, so a null result skips tracking and cart actions without error.
 */
class ProductListBinding(
    private val interactionsAccessor: InteractionsDelegateAccessor,
    private val listActionsProvider: () -> ProductActionsCallback?
) : (BindingComponentViewHolder<PersonalizedProductList, PersonalizedHorizontalProductListBinding>) -> Unit {
    override fun invoke(
        holder: BindingComponentViewHolder<PersonalizedProductList, PersonalizedHorizontalProductListBinding>
    ) {
        configure(holder)
    }

    private fun configure(
        holder: BindingComponentViewHolder<PersonalizedProductList, PersonalizedHorizontalProductListBinding>
    ) {
        holder.binding.root.isNestedScrollingEnabled = false
        // Declared outside the bind block so it lasts across later binds of the same holder, which
        // lets each bind cancel the collection started by the one before.
        var deferredJob: Job? = null

        holder.bind {
            // The child click and seen delegates are looked up again on every bind rather than
            // held once per holder.
            val listInteractions = interactionsAccessor.getComponentChildClickDelegate<PersonalizedProductList, ListProduct>()
            val listSeenCallback = interactionsAccessor.getComponentChildSeenDelegate<PersonalizedProductList, ListProduct>()

            holder.binding.root.run {
                setOnItemSeenListener { index, product ->
                    listSeenCallback.onChildSeen(holder.component, product, index)
                }

                // Tracking runs before onChildClick. The listId is null when the component's
                // personalization data has no perso id.
                setOnItemClickListener { index, product: ListProduct ->
                    listActionsProvider()?.apply {
                        trackProductClick(
                            item = product,
                            productContextData = ProductContextData(
                                index = index,
                                listId = holder.component.personalizationData.persoId?.value,
                                listName = holder.component.title
                            ),
                            personalizationData = holder.component.personalizationData
                        )
                    }
                    listInteractions.onChildClick(holder.component, product, index)
                }

                setOnProductClickListener {
                    // Adding to cart runs in a coroutine on the view's scope, so it stops if that
                    // scope is cancelled.
                    viewScope.launch {
                        listActionsProvider()?.addProductToCart(item = it)
                    }
                }

                setOnMoreItemsClickListener {
                    listActionsProvider()?.trackSectionView(
                        title = holder.component.title,
                        personalizationData = holder.component.personalizationData
                    )
                }

                // Stop collecting products for the previously bound component
                deferredJob?.cancel()
                // Each emitted list is cut to its first items. A 12-item list shows items 0 to 8
                // and a 4-item list shows all 4, since coerceAtMost keeps the subList end in
                // range. An empty list hides the component.
                deferredJob = holder.component.productsFlow
                    // Show at most nine products
                    .map { it.subList(0, it.size.coerceAtMost(9)) }
                    .onEach {
                        holder.component.setVisible(it.isNotEmpty())
                        setItems(items = it)
                    }
                    .launchIn(viewScope)
            }
        }
    }
}
