/*
 * Renders one order row in a RecyclerView list and reports taps on it. bind stores the order so
 * that the click listener, installed once in init, can hand the current item to onOrderSelected.
 * The title, status, price and date texts come from formatted translation strings, and the price
 * and date views are hidden when their formatted values are empty.
 */
package eu.welsalor.mobile.features.orders.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.order.OrderType
import eu.welsalor.mobile.features.orders.databinding.OrderItemBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.getViewHolderStringFormatted

internal class OrderViewHolder(
    private val binding: OrderItemBinding,
    private val onOrderSelected: (OrderItem) -> Unit,
    private val containerView: View = binding.root
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the item last passed to bind. It is null until the first bind, so a tap before then
     * does nothing, and each rebind of a recycled holder replaces it.
     */
    private var selectedOrder: OrderItem? = null

    init {
        // Registered once per holder rather than in bind, so rebinding never stacks listeners; the
        // item is read at click time, not when the listener is set.
        binding.root.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        selectedOrder?.let(onOrderSelected)
    }

    /**
     * The when has no else branch, so a new OrderType value will not compile until it is given a
     * label here.
     */
    private fun OrderType.typeLabelRes(): Int = when (this) {
        OrderType.Ecommerce -> TranslationStrings.orderTypeEcommerce
        OrderType.Offline -> TranslationStrings.orderTypeOffline
        OrderType.Reservation -> TranslationStrings.orderTypeReservation
    }

    fun bind(order: OrderItem) {
        selectedOrder = order

        binding.orderIcon.setIcon(order.type, order.itemQuantity)
        binding.orderIcon.setEsizeMeUsed(order.isEsizeMeUsed)
        binding.titleText.text = getViewHolderStringFormatted(order.type.typeLabelRes(), order.number)
        binding.statusText.text =
            getViewHolderStringFormatted(TranslationStrings.orderStatus, order.status)
        // Visibility is set both ways on every bind because a recycled view keeps the previous
        // row's state. For example, an empty formattedTotalPrice gives GONE, while the text is
        // still assigned on the next statement.
        binding.amountText.run {
            visibility =
                if (order.formattedTotalPrice.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.amountText.text =
            getViewHolderStringFormatted(TranslationStrings.orderPrice, order.formattedTotalPrice)
        binding.dateText.run {
            visibility =
                if (order.formattedDate.isNotEmpty()) View.VISIBLE else View.GONE
        }
        binding.dateText.text =
            getViewHolderStringFormatted(TranslationStrings.orderDateTime, order.formattedDate)
    }
}
