/*
 * Paged adapter that draws products as tiles or cards according to the current list type. When the
 * fetching state is Loading, it adds one loading footer after the paged items. View types are the
 * list type ordinals, and the footer uses the first value after them. A full bind reports the
 * product to the seen listener before binding, while a favorite-only payload updates just the
 * favorite state. setPackshotSource must be called before the first product holder is created,
 * because creation reads that lateinit field.
 */
package eu.welsalor.mobile.features.products.list.listview

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.products.ProductsLayoutIds
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.utils.view.common.inflate
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListener
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductCardViewHolder
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductTileViewHolder

internal class ProductListAdapter(
    private val actions: ProductListActions,
    private val productSeenListener: ProductClickListener,
    private val areFavoritesEnabled: Boolean
) : PagedListAdapter<ListProduct, RecyclerView.ViewHolder>(ProductDiffCallback) {

    /**
     * A null value means no state has been set yet, and it is treated like Loaded, with no footer.
     */
    private var fetchingState: ProductFetchingState? = null

    private val emptyBundle = bundleOf()

    private lateinit var getBestMatchingImagesForScreen: PackshotSource

    private var listType: ProductListType = ProductListType.Grid

    /**
     * For example, 20 paged items while Loading gives 21, with the footer at index 20.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(
        position: Int,
    ): Int {
        // The hasFooter check is needed because without a footer the last position is an ordinary
        // product.
        return if (isLastPosition(position) && hasFooter()) {
            footerViewType
        } else {
            listType.ordinal
        }
    }

    fun setPackshotSource(
        getBestMatchingImagesForScreen: PackshotSource
    ) {
        this.getBestMatchingImagesForScreen = getBestMatchingImagesForScreen
    }

    fun setFetchingState(
        newState: ProductFetchingState
    ) {
        // The old value must be captured before assigning, because hasFooter reads the field. A
        // repeated state such as Loading to Loading returns without notifying.
        val wasPreviouslyHavingFooter = hasFooter()
        fetchingState = newState
        if (wasPreviouslyHavingFooter == hasFooter()) return
        if (wasPreviouslyHavingFooter) {
            // The footer index equals the paged item count, for example 20 for 20 items.
            notifyItemRemoved(super.getItemCount())
        } else {
            notifyItemInserted(super.getItemCount())
        }
    }

    fun setListType(
        listType: ProductListType
    ) {
        // Only stores the type and sends no notification, so the caller must trigger a relayout,
        // as PagedProductListView.setType does.
        this.listType = listType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) return
        // PagedListAdapter returns null for a placeholder that has not loaded yet, and such a row
        // is left unbound.
        val item = getItem(position) ?: return
        // Runs on every full bind, so a product is reported again whenever it is rebound.
        productSeenListener.onProductClickAt(item, position)

        when (holder) {
            is ProductTileViewHolder -> holder.bind(position, item, emptyBundle, areFavoritesEnabled)
            is ProductCardViewHolder -> holder.bind(position, item, emptyBundle, areFavoritesEnabled)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both list types use the same factory, and the current listType decides whether a
            // tile or a card is created.
            ProductListType.Grid.ordinal -> createProductViewHolder(parent)
            ProductListType.FullScreen.ordinal -> createProductViewHolder(parent)
            footerViewType -> createFooterViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (holder is LoadingViewHolder) return
        // Full binds arrive with an empty list, and only the first payload is inspected.
        val payload = payloads.getOrNull(0)
        if (payload is ProductListFavoriteStatePayload) {
            when (holder) {
                is ProductTileViewHolder -> holder.bindPayload(payload, areFavoritesEnabled)
                is ProductCardViewHolder -> holder.bindPayload(payload, areFavoritesEnabled)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun createProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return listType.createViewHolder(parent, actions, getBestMatchingImagesForScreen)
    }

    private fun createFooterViewHolder(parent: ViewGroup) = LoadingViewHolder(
        parent.inflate(ProductsLayoutIds.layoutProductsSummary, false)
    )

    private fun hasFooter() = when (fetchingState) {
        null, ProductFetchingState.Loaded -> false
        ProductFetchingState.Loading -> true
    }

    /**
     * itemCount already includes the footer, so this matches the footer's index while Loading.
     */
    private fun isLastPosition(position: Int) = position == itemCount - 1

    // The loading footer uses the first view type after all list types
    private val footerViewType: Int =
        ProductListType.values().size
}
