/*
 * Feeds ClubStatus values to ClubStatusViewHolder, inflating one RecyclerViewBinding per holder
 * and binding the item at each position.
 */
package eu.welsalor.mobile.features.club.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.domain.model.club.ClubStatus
import eu.welsalor.mobile.features.club.databinding.RecyclerViewBinding

/**
 * One pager page per club status, each listing that status's benefits.
 */
internal class ClubStatusAdapter :
    ListAdapter<ClubStatus, ClubStatusViewHolder>(ClubStatusDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubStatusViewHolder {
        // attachToParent is false because the RecyclerView attaches holder views itself.
        val binding = RecyclerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClubStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClubStatusViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object ClubStatusDiffCallback : DiffUtil.ItemCallback<ClubStatus>() {
        /**
         * Two statuses with the same name count as the same item, so a changed status is rebound
         * in place.
         */
        override fun areItemsTheSame(oldItem: ClubStatus, newItem: ClubStatus) = oldItem.name == newItem.name
        /**
         * Content is compared with ClubStatus equals.
         */
        override fun areContentsTheSame(oldItem: ClubStatus, newItem: ClubStatus) = oldItem == newItem
    }
}
