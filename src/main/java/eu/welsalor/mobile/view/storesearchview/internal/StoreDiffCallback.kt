package eu.welsalor.mobile.view.storesearchview.internal

import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.domain.model.store.StoreItem

// Items are never treated as equal, so every update rebinds all rows.
internal object StoreDiffCallback : DiffUtil.ItemCallback<StoreItem>() {

    /**
     * Because this is false, DiffUtil never reaches areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: StoreItem, newItem: StoreItem) = false

    override fun areContentsTheSame(oldItem: StoreItem, newItem: StoreItem) = false

}
