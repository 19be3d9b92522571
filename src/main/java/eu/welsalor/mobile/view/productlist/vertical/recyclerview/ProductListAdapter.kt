/*
 * Shows ListProduct items as tiles or cards, with one layout chosen for the whole list through
 * setProductListType rather than per item. ListAdapter diffs submitted lists with
 * ProductDiffCallback. A bind whose first payload is a ProductListFavoriteStatePayload only
 * refreshes favorite state. Any other bind is a full bind, which also reports the product and its
 * position to listProductSeenListener. View holders are built by the current ProductListType,
 * which also supplies the view type.
 */
package eu.welsalor.mobile.view.productlist.vertical.recyclerview

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.view.productlist.vertical2.ProductClickListener
import eu.welsalor.mobile.view.productlist.vertical2.ProductDiffCallback
import eu.welsalor.mobile.view.productlist.vertical2.ProductListActions
import eu.welsalor.mobile.view.productlist.vertical2.ProductListFavoriteStatePayload
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductCardViewHolder
import eu.welsalor.mobile.view.productlist.vertical.recyclerview.viewholders.ProductTileViewHolder

class ProductListAdapter(
    private val actions: ProductListActions,
    private val areFavoritesEnabled: Boolean,
    private val getBestMatchingImagesForScreen: PackshotSource,
    private val listProductSeenListener: ProductClickListener,
) : ListAdapter<ListProduct, RecyclerView.ViewHolder>(ProductDiffCallback) {
    /**
     * One empty Bundle is shared as stateBundle by every bind, so no per-item state is passed to
     * the holders.
     */
    private val emptyBundle = bundleOf()
    private var productListType = ProductListType.Grid

    /**
     * Every position returns the same value, the current type's ordinal. Switching types therefore
     * changes the view type, and recycled holders of the old type are not handed out for the new
     * one.
     */
    override fun getItemViewType(position: Int): Int {
        return productListType.ordinal
    }

    fun setProductListType(type: ProductListType) {
        this.productListType = type
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val product = getItem(position) ?: return

        // Runs on every full bind, including rebinds of a position that scrolls back into view,
        // not only the first time it is shown.
        listProductSeenListener.onProductClickAt(product, position)

        when (holder) {
            is ProductTileViewHolder ->
                holder.bind(
                    index = position,
                    item = product,
                    stateBundle = emptyBundle,
                    areFavoritesEnabled = areFavoritesEnabled,
                )

            is ProductCardViewHolder ->
                holder.bind(
                    index = position,
                    item = product,
                    stateBundle = emptyBundle,
                    areFavoritesEnabled = areFavoritesEnabled,
                )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is ignored; the holder comes from productListType as it stands when
        // RecyclerView asks for one.
        return productListType.createViewHolder(parent, actions, getBestMatchingImagesForScreen)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val payloadTruth = payloads.getOrNull(0)

        if (payloadTruth is ProductListFavoriteStatePayload) {
            when (holder) {
                is ProductTileViewHolder -> holder.bindPayload(payloadTruth, areFavoritesEnabled)
                is ProductCardViewHolder -> holder.bindPayload(payloadTruth, areFavoritesEnabled)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
