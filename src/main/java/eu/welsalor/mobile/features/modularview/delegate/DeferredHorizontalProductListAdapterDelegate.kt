/*
 * Renders a DeferredProductList component as a horizontal product section whose products arrive
 * asynchronously, wrapped in a RecyclerView adapter delegate. Each bind cancels the previous
 * collection job and starts collecting the component's productItems flow in the product list's
 * viewScope. Fetching shows the shimmer, Fetched hands off to bindSuccess, and Failure shows a
 * retry button. bindSuccess wires the item listeners and streams at most nine items into the view.
 * A local isSeen flag is shared by the attach listener and the collector, so the component is
 * reported as seen only once its items are fetched and its view is attached.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.modularview.ProductListInteractions
import eu.welsalor.mobile.features.modularview.ProductListSource
import eu.welsalor.mobile.features.modularview.data.FetchResult
import eu.welsalor.mobile.features.modularview.databinding.ProductSectionBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.displayTitle
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.utils.view.common.viewScope
import eu.welsalor.mobile.view.productlist.vertical.HorizontalProductListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Builds its own inflater from the parent's context instead of using the one passed in;
 * attachToParent is false because the RecyclerView adds the view itself.
 */
private object ComponentBindingInflater : Function2<LayoutInflater, ViewGroup, ProductSectionBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductSectionBinding {
        val inflater = LayoutInflater.from(parent.context)
        return ProductSectionBinding.inflate(inflater, parent, false)
    }
}

/**
 * actionsAccessor is called at the moment of each interaction, so a null result at that time turns
 * the action into a no-op.
 */
fun deferredHorizontalProductList(
    actionsAccessor: () -> ProductListInteractions?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    createBinding = ComponentBindingInflater,
    isApplicable = ComponentItemPredicate,
    initializer = { holder ->
        holder.setIsRecyclable(false)
        var isSeen = false
        with(holder.binding) {
            // Turning nested scrolling off on the section root keeps it out of nested scrolling
            // with the enclosing list.
            root.isNestedScrollingEnabled = false
        }

        // Job collecting fetch results of the currently bound component
        var lastJob: Job? = null
        holder.bind { allComponents ->
            with(holder.binding.root) {
                // If the view is already attached, the component is reported only when isSeen is
                // set. Otherwise reporting waits for attachment, and isSeen is checked then rather
                // than now.
                if (isAttachedToWindow) {
                    // Component is already attached, mark it as seen if its items are loaded
                    if (isSeen) {
                        interactionsDelegateAccessor.getComponentSeenDelegate(DeferredProductList::class).onSeen(holder.component)
                    }
                } else {
                    // Component is not attached yet, mark it as seen once it gets attached
                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Removing the listener first makes it one-shot, so a later detach and
                            // reattach does not report the component again through it.
                            removeOnAttachStateChangeListener(this)
                            if (isSeen) {
                                interactionsDelegateAccessor.getComponentSeenDelegate(DeferredProductList::class).onSeen(holder.component)
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            }

            // Clearing the items on every bind stops the previous component's products from
            // showing while the new fetch is pending.
            val view = holder.binding.productList
            view.setItems(emptyList())

            // Only the currently bound component's results may drive the binding. Without this
            // cancel, an old collector could keep writing into the same views.
            lastJob?.cancel()
            lastJob =
                holder.component
                    .productItems
                    .onEach { fetchResult ->
                        isSeen = false
                        val binding = holder.binding
                        // isSeen is reset before every result. A refetch in progress therefore
                        // reads as not loaded to the attach listener.
                        if (fetchResult == FetchResult.Fetching) {
                            binding.buttonSection.apply {
                                root.isInvisible = true
                            }
                            binding.shimmer.apply {
                                root.isVisible = true
                            }
                        } else if (fetchResult is FetchResult.Fetched) {
                            // When the view is detached here, setting isSeen below lets the
                            // pending attach listener report the component later.
                            if (holder.binding.root.isAttachedToWindow) {
                                // Component has been already rendered, mark it as seen
                                interactionsDelegateAccessor.getComponentSeenDelegate(DeferredProductList::class).onSeen(holder.component)
                            }
                            isSeen = true
                            binding.buttonSection.apply {
                                root.isInvisible = true
                            }
                            // The shimmer is left visible here, and bindSuccess hides it on the
                            // first item emission. Because bindSuccess suspends while collecting
                            // itemsFlow, the next productItems result is not processed until that
                            // collection ends or the job is cancelled.
                            view.bindSuccess(
                                component = holder.component,
                                binding = binding,
                                productItems = fetchResult.productItems,
                                title = holder.component.title,
                                actionsAccessor = actionsAccessor,
                                interactionsDelegateAccessor = interactionsDelegateAccessor,
                                onVisibilityChangeRequest = {
                                    holder.component.setVisible(it)
                                },
                            )
                        } else if (fetchResult is FetchResult.Failure) {
                            binding.shimmer.apply {
                                root.isInvisible = true
                            }
                            // The listener is replaced on every failure, so the button always
                            // passes the source of the latest failed result.
                            binding.buttonSection.apply {
                                root.isVisible = true
                                actionButton.setOnClickListener {
                                    actionsAccessor()?.showProductListSource(fetchResult.source)
                                }
                            }
                        }
                    }.launchIn(holder.binding.productList.viewScope)
        }
    },
    InflaterProvider,
    interactionsAccessor = interactionsDelegateAccessor,
    componentClass = DeferredProductList::class,
)

/**
 * Position and the surrounding list are ignored; any DeferredProductList item is claimed by this
 * delegate.
 */
private object ComponentItemPredicate : Function3<ModularComponent, List<ModularComponent>, Int, Boolean> {
    override fun invoke(item: ModularComponent, items: List<ModularComponent>, position: Int): Boolean = item is DeferredProductList
}

/**
 * Installs the seen, click, favorite and more-items listeners, then suspends while collecting the
 * source's itemsFlow into the view.
 */
private suspend fun HorizontalProductListView.bindSuccess(
    component: DeferredProductList,
    binding: ProductSectionBinding,
    productItems: ProductListSource,
    title: ListTitle,
    actionsAccessor: () -> ProductListInteractions?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
    onVisibilityChangeRequest: (expanded: Boolean) -> Unit,
) {
    // Mark items as clicked
    val childClickedDelegate = interactionsDelegateAccessor.getComponentChildClickDelegate<DeferredProductList, ListProduct>()

    // Mark items as seen
    val childSeenDelegate = interactionsDelegateAccessor.getComponentChildSeenDelegate<DeferredProductList, ListProduct>()

    // The index reported by the view is forwarded unchanged to the child-seen delegate.
    setOnItemSeenListener { index, product ->
        childSeenDelegate.onChildSeen(component, product, index)
    }

    // The list identity comes from the component id as a string and from its display title. The
    // click goes to the interactions first and then to the click delegate.
    setOnItemClickListener { index, product ->
        actionsAccessor()?.onProductClick(
            item = product,
            productContextData = ProductContextData(
                index = index,
                listId = component.id.toString(),
                listName = component.title.displayTitle(),
            ),
        )
        childClickedDelegate.onChildClick(component, product, index)
    }

    // A favorite tap is routed to onProductLongClick.
    setOnFavoriteClickListener { product ->
        actionsAccessor()?.onProductLongClick(product)
    }
    // A DocumentProductList has its more-items action cleared, while every other source gets a
    // listener.
    if (productItems is ProductListSource.DocumentProductList) {
        clearMoreItemsClickListener()
    } else {
        setOnMoreItemsClickListener {
            // A CategoryProductList opens the category list with this section's title. Sources
            // matched by no branch do nothing.
            when (productItems) {
                is ProductListSource.CategoryProductList ->
                    actionsAccessor()
                        ?.openCategoryList(
                            categoryId = productItems.categoryId,
                            productListTitle = title,
                        )
                is ProductListSource.DocumentProductList ->
                    actionsAccessor()
                        ?.openDocumentList(
                            documentId = productItems.documentId,
                            productListTitle = title,
                        )
                else -> {}
            }
        }
    }

    productItems.itemsFlow
        .map {
            // Caps the section at nine items. For example, 15 items become subList(0, 9), 4 items
            // stay 4, and an empty list stays empty.
            it.subList(0, it.size.coerceAtMost(9))
        }.collect {
            // Hides the shimmer on the first emission; later emissions find it already invisible.
            if (binding.shimmer.root.isVisible) binding.shimmer.root.isInvisible = true
            // An empty emission asks the component to hide and a non-empty one asks it to show.
            // For example, 0 items gives setVisible(false).
            onVisibilityChangeRequest(it.isNotEmpty())
            setItems(it)
        }
}
