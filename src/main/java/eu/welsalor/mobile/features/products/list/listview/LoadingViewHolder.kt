/*
 * Holder for the loading footer row, which the adapter never binds.
 */
package eu.welsalor.mobile.features.products.list.listview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LoadingViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
