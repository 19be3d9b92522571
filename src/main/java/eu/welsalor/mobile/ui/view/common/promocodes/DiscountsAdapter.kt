/*
 * Feeds a list of Discount items into DiscountViewHolder rows through ListAdapter diffing, and
 * gives every holder the same removal callback and gift-card formatter. A full bind passes the
 * current remove-icon visibility. A RemoveIconVisibility payload instead updates only that icon.
 */
package eu.welsalor.mobile.ui.view.common.promocodes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.ui.view.common.databinding.DualIconTextBinding

internal class DiscountsAdapter(
    private var isRemoveDiscountIconVisible: Boolean,
    private val onRemoveDiscountIconClick: (Discount) -> Unit,
    private val giftcardTextFormatter: GiftcardTextFormatter,
) : ListAdapter<Discount, DiscountViewHolder>(DiscountDiffCallback) {

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(
            discount = getItem(position),
            isRemoveDiscountIconVisible = isRemoveDiscountIconVisible,
            giftcardTextFormatter = giftcardTextFormatter
        )
    }

    override fun onBindViewHolder(
        holder: DiscountViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. An empty list or any other payload type falls back to
        // a full bind.
        when (val payload = payloads.getOrNull(0)) {
            is RemoveIconVisibility -> holder.updateRemoveIconVisibility(payload.isVisible)
            else -> onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: DualIconTextBinding = DualIconTextBinding.inflate(layoutInflater, parent, false)

        return DiscountViewHolder(binding, onRemoveDiscountIconClick)
    }

    /**
     * Payload type recognised by the three-argument onBindViewHolder.
     */
    private data class RemoveIconVisibility(val isVisible: Boolean)

    private object DiscountDiffCallback : DiffUtil.ItemCallback<Discount>() {
        /**
         * Items are matched by full equality. A discount whose content changes is therefore diffed
         * as a removal plus an insertion, and areContentsTheSame returns true for every matched
         * pair.
         */
        override fun areItemsTheSame(oldItem: Discount, newItem: Discount): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Discount, newItem: Discount): Boolean {
            return oldItem == newItem
        }
    }
}
