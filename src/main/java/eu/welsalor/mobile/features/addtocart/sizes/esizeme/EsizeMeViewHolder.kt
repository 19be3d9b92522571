/*
 * Base holder that ties each list row to one item subtype through bind.
 */
package eu.welsalor.mobile.features.addtocart.sizes.esizeme

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class EsizeMeViewHolder<T : EsizeMeListItem>(containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    abstract fun bind(item: T)
}
