/*
 * Holds one pager page that lists a club status's benefits. Each bind creates a new
 * ClubBenefitsAdapter, attaches it to the page's RecyclerView and submits that status's benefits.
 */
package eu.welsalor.mobile.features.club.benefits

import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.club.ClubStatus
import eu.welsalor.mobile.features.club.databinding.RecyclerViewBinding

class ClubStatusViewHolder(private val binding: RecyclerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(clubStatus: ClubStatus) {
        val clubBenefitsAdapter = ClubBenefitsAdapter().also { adapter ->
            binding.recyclerView.adapter = adapter
        }
        clubBenefitsAdapter.submitList(clubStatus.benefits)
    }
}
