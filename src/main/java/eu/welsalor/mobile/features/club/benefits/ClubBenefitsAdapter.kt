/*
 * Shows a list of benefit strings in a RecyclerView, one single-text row per string. Lists passed
 * to ListAdapter are diffed with BenefitDiffCallback. onCreateViewHolder inflates a row binding,
 * and onBindViewHolder hands the string at that position to the holder, which writes it into the
 * row's text view.
 */
package eu.welsalor.mobile.features.club.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.features.club.databinding.SingleTextBinding

internal class ClubBenefitsAdapter :
    ListAdapter<String, ClubBenefitsAdapter.BenefitViewHolder>(BenefitDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        // The row is not attached here because RecyclerView attaches the returned holder's view
        // itself.
        val view = SingleTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class BenefitViewHolder(
        private val binding: SingleTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(benefitText: String) {
            binding.textView.text = benefitText
        }
    }

    /**
     * Identity and content both use string equality, so two equal strings count as the same item,
     * and a row is never reported as changed in place.
     */
    private object BenefitDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
