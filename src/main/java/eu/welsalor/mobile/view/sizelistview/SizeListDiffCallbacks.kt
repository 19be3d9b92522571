package eu.welsalor.mobile.view.sizelistview

import androidx.recyclerview.widget.DiffUtil

internal object SizeListDiffCallbacks {
    /**
     * Two sizes are the same item when they name the same size (there is one esize me item);
     * the contents differ when the selection changed.
     */
    fun create(): DiffUtil.ItemCallback<Selectable> = object : DiffUtil.ItemCallback<Selectable>() {
        override fun areItemsTheSame(oldItem: Selectable, newItem: Selectable): Boolean = when {
            oldItem is SpecificSize && newItem is SpecificSize -> oldItem.size == newItem.size
            else -> oldItem is EsizeMeSize && newItem is EsizeMeSize
        }

        override fun areContentsTheSame(oldItem: Selectable, newItem: Selectable): Boolean = oldItem == newItem
    }
}
