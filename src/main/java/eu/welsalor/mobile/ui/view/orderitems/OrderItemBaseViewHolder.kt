/*
 * Defines the base for order row view holders, each binding one item of its own subtype.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class OrderItemBaseViewHolder<T : UiOrderItem>(containerView: View) : RecyclerView.ViewHolder(containerView) {
    abstract fun bind(item: T)
}
