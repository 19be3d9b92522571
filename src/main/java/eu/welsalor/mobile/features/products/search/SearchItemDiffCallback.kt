/*
 * Tells DiffUtil how to match and compare search list entries: a Result is identified by its id
 * and a Header by its title, contents are compared with ==, and a Header paired with a Result
 * never matches.
 */
package eu.welsalor.mobile.features.products.search

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

internal object SearchItemDiffCallback : DiffUtil.ItemCallback<SearchItem>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return when {
            oldItem is SearchItem.Header && newItem is SearchItem.Header -> oldItem == newItem
            oldItem is SearchItem.Result && newItem is SearchItem.Result -> oldItem == newItem
            else -> false
        }
    }

    /**
     * For example, two Results with the same id but different fields count as the same item with
     * changed contents, so the row is updated rather than replaced.
     */
    override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
        return when {
            oldItem is SearchItem.Result && newItem is SearchItem.Result ->
                oldItem.id == newItem.id
            oldItem is SearchItem.Header && newItem is SearchItem.Header ->
                oldItem.title == newItem.title
            else -> false
        }
    }
}
