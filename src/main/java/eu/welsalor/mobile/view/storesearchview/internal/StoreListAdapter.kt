/*
 * Shows StoreItem lists in a RecyclerView. Each new row inflates a StoreSearchBinding and passes
 * it, with the two click callbacks, to a StoreViewHolder, which fills the row on bind. Changes
 * between submitted lists are diffed through StoreDiffCallback.
 */
package eu.welsalor.mobile.view.storesearchview.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import eu.welsalor.mobile.view.storesearchview.databinding.StoreSearchBinding

internal class StoreListAdapter(
    private val onStoreClick: (Store) -> Unit,
    private val onNavigateToStoreClick: (Store) -> Unit
) : ListAdapter<StoreItem, StoreViewHolder>(StoreDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to the RecyclerView, which adds the row itself; the
        // parent only supplies layout params.
        val binding = StoreSearchBinding.inflate(layoutInflater, parent, false)

        return StoreViewHolder(binding, onStoreClick, onNavigateToStoreClick)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
