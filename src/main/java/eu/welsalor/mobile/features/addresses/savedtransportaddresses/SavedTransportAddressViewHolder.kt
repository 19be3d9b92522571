/*
 * Wires one address row to its view model. Observers are registered once when the holder is
 * created, and bind only pushes a new address. The text, the default sticker and the click target
 * then follow from the view model's LiveData.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.features.addresses.databinding.ItemAddressBinding
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner

internal class SavedTransportAddressViewHolder(
    private val onAddressClickListener: (SavedTransportAddress) -> Unit,
    private val viewModel: SavedTransportAddressViewModel,
    binding: ItemAddressBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each observer is tied to the lifecycle owner found from the row view, so updates stop when
     * that owner ends.
     */
    init {
        viewModel.isDefaultLiveData.observe(
            binding.root.getViewLifecycleOwner(),
        ) { isDefault ->
            binding.stickerView.visibility = if (isDefault) View.VISIBLE else View.GONE
        }
        viewModel.firstLineLiveData.observe(
            binding.root.getViewLifecycleOwner(),
        ) { text ->
            binding.titleView.setText(text)
        }
        viewModel.addressLineLiveData.observe(
            binding.root.getViewLifecycleOwner(),
        ) { text ->
            binding.subtitleView.setText(text)
        }
        viewModel.secondAddressLineLiveData.observe(
            binding.root.getViewLifecycleOwner(),
        ) { text ->
            binding.detailView.setText(text)
        }
        // The click listener is replaced on every new address, so a tap always reports the address
        // currently shown, even after recycling.
        viewModel.savedAddressLiveData.observe(
            binding.root.getViewLifecycleOwner(),
        ) { address: SavedTransportAddress ->
            binding.root.setOnClickListener {
                onAddressClickListener(address)
            }
        }
    }

    fun bind(savedAddress: SavedTransportAddress) {
        // Views are not set here; they change through the observers above once the address is
        // emitted.
        viewModel.emitAddress(savedAddress)
    }
}
