/*
 * Feeds a RecyclerView with the three kinds of scan list entries. Each kind maps to a layout id
 * that serves as its view type, and a holder is built for that id with the click callback meant
 * for it. getItemViewType and onCreateViewHolder must use the same layout ids for each kind, and
 * list updates are compared with EsizeMeListItemDiffCallback.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.features.addtocart.AddToCartLayouts
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartItemBinding
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartSummaryBinding
import eu.welsalor.mobile.features.addtocart.databinding.AddToCartThumbnailBinding

class EsizeMeListAdapter(
    private val onScanClick: (EsizeMeScan) -> Unit,
    private val onChangeClick: (EsizeMeScan) -> Unit,
    private val onBannerClick: () -> Unit,
) : ListAdapter<EsizeMeListItem, EsizeMeViewHolder<in EsizeMeListItem>>(
    EsizeMeListItem.EsizeMeListItemDiffCallback
) {

    /**
     * The when is exhaustive over the sealed class, so adding a new item subclass makes this fail
     * to compile until it gets a layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is EsizeMeListItem.ChangeEsizeMeScan -> AddToCartLayouts.itemLayout
        is EsizeMeListItem.SelectedEsizeMeScan -> AddToCartLayouts.thumbnailLayout
        is EsizeMeListItem.EsizeMeBanner -> AddToCartLayouts.summaryLayout
    }

    /**
     * The holder at this position was created for this item's view type, so each holder receives
     * the item subtype it is typed for.
     */
    override fun onBindViewHolder(
        holder: EsizeMeViewHolder<in EsizeMeListItem>,
        position: Int,
    ) = holder.bind(getItem(position))

    /**
     * Each holder is typed to one item subclass, so each is cast to the shared holder type that
     * the adapter declares. This holds up only while the layout chosen in getItemViewType matches
     * the holder built here. A view type not listed here throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): EsizeMeViewHolder<in EsizeMeListItem> = LayoutInflater.from(parent.context).let { inflater ->
        when (viewType) {
            AddToCartLayouts.thumbnailLayout -> SelectedEsizeMeScanViewHolder(
                binding = AddToCartThumbnailBinding.inflate(inflater, parent, false),
                onScanClick = onScanClick
            )
            AddToCartLayouts.itemLayout -> ChangeEsizeMeScanViewHolder(
                binding = AddToCartItemBinding.inflate(inflater, parent, false),
                onChangeClick = onChangeClick
            )
            AddToCartLayouts.summaryLayout -> EsizeMeBannerViewHolder(
                binding = AddToCartSummaryBinding.inflate(inflater, parent, false),
                onBannerClick = onBannerClick
            )
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        } as EsizeMeViewHolder<in EsizeMeListItem>
    }
}
