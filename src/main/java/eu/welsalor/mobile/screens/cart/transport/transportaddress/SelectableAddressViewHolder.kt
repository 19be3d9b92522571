/*
 * Renders one address row by observing its view model rather than setting views in bind. Bind only
 * submits the item. The observers registered at construction then update the sticker, radio check,
 * enabled look, three text fields and click handlers whenever a new address arrives. The enabled
 * flag is state shared between the enabled observer and the row click handler.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.databinding.StickerRadioBinding
import eu.welsalor.mobile.design.R
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner

internal class SelectableAddressViewHolder(
    private val binding: StickerRadioBinding,
    private val onAddressClickListener: (selectableAddress: SelectableSavedTransportAddress) -> Unit,
    private val viewModel: SelectableSavedTransportAddressViewModel,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last enabled value so the row click handler can read it at tap time.
     */
    private var enabled: Boolean = true

    fun bind(address: SelectableSavedTransportAddress) {
        viewModel.submitAddress(address = address)
    }

    init {
        with(binding) {
            // Observers are registered once, against the lifecycle owner found from the root view,
            // and every later bind just feeds them new values.
            viewModel.labelLiveData.observe(root.getViewLifecycleOwner()) { label -> bindLabel(label) }
            viewModel.isDefaultLiveData.observe(root.getViewLifecycleOwner()) { isSelected -> updateChecked(isSelected) }
            viewModel.isEnabledLiveData.observe(root.getViewLifecycleOwner()) { isEnabled -> setEnabledState(isEnabled) }
            // Slot names don't match content: the recipient name fills thirdText, and the street
            // fills firstText.
            viewModel.firstLineLiveData.observe(root.getViewLifecycleOwner()) { firstLine -> thirdText.text = firstLine }
            viewModel.streetLiveData.observe(root.getViewLifecycleOwner()) { street -> firstText.text = street }
            viewModel.secondAddressLineLiveData.observe(root.getViewLifecycleOwner()) { secondLine -> secondText.text = secondLine }
            // Listeners are rebound for each address, so they capture the current item rather than
            // one from an earlier binding of this recycled holder.
            viewModel.addressLiveData.observe(root.getViewLifecycleOwner()) { selectableAddress -> bindClickListeners(selectableAddress) }
        }
    }

    private fun setEnabledState(isEnabled: Boolean) {
        with(binding) {
            radioButton.isEnabled = isEnabled
            enabled = isEnabled
            // Only thirdText, the recipient name, switches text style with the enabled state.
            TextViewCompat.setTextAppearance(
                thirdText,
                if (isEnabled) R.style.TextAppearance_Enabled else R.style.TextAppearance_Disabled,
            )
        }
    }

    private fun bindLabel(label: TransportAddressStatus) {
        with(binding) {
            // Visibility comes from the status itself; Gone sets no sticker style.
            stickerView.isVisible = label.isVisible
            when (label) {
                TransportAddressStatus.ServiceAvailable -> {
                    stickerView.setStickerStyleByType(StickerType.ServiceAvailable)
                }
                TransportAddressStatus.ServiceUnavailable -> {
                    stickerView.setStickerStyleByType(StickerType.ServiceUnavailable)
                }
                TransportAddressStatus.DefaultAddress -> {
                    stickerView.setStickerStyleByType(StickerType.DefaultAddress)
                }
                TransportAddressStatus.Gone -> {
                    Unit
                }
            }.exhaustive
        }
    }

    private fun bindClickListeners(selectableAddress: SelectableSavedTransportAddress) {
        with(binding) {
            // Row taps are dropped while disabled, but taps on the radio button go straight to the
            // listener.
            root.setOnClickListener { if (enabled) onAddressClickListener(selectableAddress) }
            radioButton.setOnClickListener { onAddressClickListener(selectableAddress) }
        }
    }

    private fun updateChecked(isSelected: Boolean) {
        binding.radioButton.isChecked = isSelected
    }
}
