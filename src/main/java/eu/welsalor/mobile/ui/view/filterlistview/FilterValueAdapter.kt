/*
 * Holds the row states of one filter group, binds them to item views and toggles a row on click. A
 * click first reports the value id and its new state through the constructor callback. It then
 * flips the state in place and redraws that row. reset clears the selected rows without calling
 * the callback.
 */
package eu.welsalor.mobile.ui.view.filterlistview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.ui.view.filterlistview.databinding.FilterListViewItemBinding

class FilterValueAdapter(
    private val filters: MutableList<FilterViewState>,
    private val onFilterSelectedStateChangedListener: (filterPosition: Int, newSelectionStatus: Boolean) -> Unit
) : RecyclerView.Adapter<FilterValueViewHolder>(), Resettable {

    private fun updateFilterState(filter: FilterViewState, newState: Boolean) {
        // Rows are matched by name, so with duplicate names the first match is the one replaced
        // and redrawn.
        val index = filters.indexOfFirst { it.valueFilter.name == filter.valueFilter.name }
        filter.selected = newState
        // The same object is written back after being changed in place; notifyItemChanged rebinds
        // the row so its style follows the new state.
        filters[index] = filter
        notifyItemChanged(index)
    }

    /**
     * Both lines read filter.selected before it changes: for an unselected row the callback gets
     * true, then the state becomes true; swapping them would report false.
     */
    private val onItemClickListener = { filter: FilterViewState ->
        onFilterSelectedStateChangedListener.invoke(filter.valueFilter.id, !filter.selected)
        updateFilterState(filter, !filter.selected)
    }

    override fun onBindViewHolder(holder: FilterValueViewHolder, position: Int) {
        holder.bind(filters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterValueViewHolder {
        val binding = FilterListViewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterValueViewHolder(
            binding,
            onClickListener = onItemClickListener
        )
    }

    override fun getItemCount(): Int = filters.size
    override fun reset() {
        // Works on a snapshot of the selected rows; each is set to false and redrawn, with no
        // callback.
        filters.filter { it.selected }.forEach { selected -> updateFilterState(selected, false) }
    }
}
