/*
 * Shows two icons side by side for an order row. setEsizeMeUsed shows or hides the first icon.
 * setIcon picks the second icon from the order type and, for e-commerce orders, from the item
 * quantity.
 */
package eu.welsalor.mobile.features.orders.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import eu.welsalor.mobile.domain.model.order.OrderType
import eu.welsalor.mobile.features.orders.OrderDimensionIds
import eu.welsalor.mobile.features.orders.databinding.OrderIconsBinding
import eu.welsalor.mobile.ui.view.orderitems.OrderItemsDrawableIds

class OrderIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = OrderIconsBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        // Until setIcon is called, the second icon shows the same drawable as a single-item
        // e-commerce order.
        binding.secondIcon.setImageResource(OrderItemsDrawableIds.firstDrawableId)
    }

    fun setIcon(type: OrderType, itemQuantity: Int) {
        binding.secondIcon.setImageResource(getIconRes(type, itemQuantity))
    }

    fun setEsizeMeUsed(isEsizeMeUsed: Boolean) {
        // Uses GONE rather than INVISIBLE, so the hidden icon takes up no space in the row.
        binding.firstIcon.visibility = if (isEsizeMeUsed) VISIBLE else GONE
    }

    private fun getIconRes(type: OrderType, itemQuantity: Int): Int = when (type) {
        OrderType.Ecommerce -> itemQuantity.getQuantityIconRes()

        OrderType.Offline -> OrderDimensionIds.itemSpacing

        OrderType.Reservation -> OrderDimensionIds.sectionSpacing
    }

    /**
     * Quantities 1 and 2 get their own drawables. Any other value, including 0 or a negative
     * count, gets the third; for example, 5 maps to thirdDrawableId.
     */
    private fun Int.getQuantityIconRes(): Int = when (this) {
        1 -> OrderItemsDrawableIds.firstDrawableId
        2 -> OrderItemsDrawableIds.secondDrawableId
        else -> OrderItemsDrawableIds.thirdDrawableId
    }
}
