/*
 * Renders OrderItem rows in a RecyclerView, giving each created OrderViewHolder an inflated
 * OrderItemBinding and the selection callback passed to the constructor. New lists arrive through
 * submitOrders, where ListAdapter diffs them against the list on screen before showing them.
 */
package eu.welsalor.mobile.features.orders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.features.orders.databinding.OrderItemBinding

internal class OrderListAdapter(
    onOrderSelected: (OrderItem) -> Unit
) : ListAdapter<OrderItem, OrderViewHolder>(OrderDiffCallback) {

    private val orderSelectedListener: (OrderItem) -> Unit = onOrderSelected

    /**
     * commitCallback runs only after this list has been diffed and committed.
     */
    fun submitOrders(orders: List<OrderItem>, commitCallback: () -> Unit) = submitList(orders) { commitCallback() }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val currentOrder = getItem(position)
        holder.bind(currentOrder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = OrderItemBinding.inflate(inflater, parent, false)
        return OrderViewHolder(binding, orderSelectedListener)
    }

    /**
     * Rows with the same id are treated as one item, so a changed field rebinds that row in place
     * instead of removing and inserting it.
     */
    private object OrderDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
    }
}
