/*
 * Binds one store row. A tap on the row reports the store to the store listener, while the action
 * button reports it to the navigation listener.
 */
package eu.welsalor.mobile.esizeme.findscanstore

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.esizeme.databinding.ButtonRowBinding

class StoreViewHolder(
    private val binding: ButtonRowBinding,
    private val onStoreClickListener: (StoreItem) -> Unit,
    private val onNavigateToClickListener: (StoreItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StoreItem) {
        with(binding) {
            // Listeners are set again on every bind, so a recycled row reports its current item
            // and not an earlier one.
            root.setOnClickListener {
                onStoreClickListener(item)
            }
            titleLabel.text = item.store.name
            subtitleLabel.text = item.store.street
            actionButton.setOnClickListener {
                onNavigateToClickListener(item)
            }
        }
    }
}
