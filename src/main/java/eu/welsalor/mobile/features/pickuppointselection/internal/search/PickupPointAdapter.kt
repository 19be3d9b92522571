/*
 * Lists pickup points in a RecyclerView, with one PickupPointInfoBinding row each. updateItems
 * swaps the backing list and asks for a full rebind. onBindViewHolder then hands the point at each
 * position to its holder's bind, which fills the row and remembers the point so that a row tap can
 * pass it to onPickupPointClicked. The adapter passes the same distance formatter to every holder.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.features.pickuppointselection.databinding.PickupPointInfoBinding
import eu.welsalor.mobile.features.pickuppointselection.internal.distance.DistanceFormatter
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress

internal class PickupPointAdapter(
    private val onPickupPointClicked: (PickupPoint) -> Unit,
    private val distanceFormatter: DistanceFormatter,
) : RecyclerView.Adapter<PickupPointAdapter.PickupPointViewHolder>() {

    private var pickupPoints: List<PickupPoint> = emptyList()


    override fun onBindViewHolder(holder: PickupPointViewHolder, position: Int) {
        val element = pickupPoints[position]
        holder.bind(element)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupPointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PickupPointInfoBinding.inflate(inflater, parent, false)
        return PickupPointViewHolder(binding, onPickupPointClicked, distanceFormatter)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<PickupPoint>, onRenderedCallback: () -> Unit) {
        // The whole list is replaced and every row is rebound, so no per-item change animations
        // run.
        pickupPoints = newList
        notifyDataSetChanged()
        // This runs right after the notify call, within this same call.
        onRenderedCallback()
    }

    override fun getItemCount(): Int = pickupPoints.size

    class PickupPointViewHolder(
        private val binding: PickupPointInfoBinding,
        private val onItemClickedListener: (PickupPoint) -> Unit,
        private val distanceFormatter: DistanceFormatter,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is null until the first bind, so a tap before that does nothing. It is reassigned
         * on each bind, so a recycled holder reports the point it now shows.
         */
        private var pickupPoint: PickupPoint? = null

        init {
            binding.root.setOnClickListener {
                pickupPoint?.let(onItemClickedListener)
            }
        }

        fun bind(parcelLocker: PickupPoint) {
            pickupPoint = parcelLocker
            binding.phoneLabel.text = parcelLocker.displayName
            binding.openingLabel.text = parcelLocker.address.formatPickupPointAddress()

            // Holders are recycled, so the distance label must be hidden explicitly when the
            // distance or its meters are null. Otherwise a value from an earlier bind would stay
            // visible.
            parcelLocker.distance
                ?.meters
                ?.let(distanceFormatter::format)
                ?.let {
                    binding.closingLabel.apply {
                        text = it
                        visibility = View.VISIBLE
                    }
                }
                ?: run { binding.closingLabel.visibility = View.GONE }
        }
    }
}
