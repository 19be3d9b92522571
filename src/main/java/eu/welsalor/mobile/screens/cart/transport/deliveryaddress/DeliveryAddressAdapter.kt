/*
 * Shows selectable delivery addresses as radio-style rows. The ListAdapter compares each submitted
 * list using DeliveryAddressDiffCallback. Every new row gets a holder that carries the click
 * callback and the market's post-code mask. Binding passes the item at a position to that holder.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import eu.welsalor.mobile.databinding.StickerRadioBinding
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class DeliveryAddressAdapter(
    private val onDeliveryAddressClick: (SelectableDeliveryAddress) -> Unit,
    private val marketConfigStore: MarketConfigStore,
) : ListAdapter<SelectableDeliveryAddress, DeliveryAddressViewHolder>(DeliveryAddressDiffCallback) {

    override fun onBindViewHolder(holder: DeliveryAddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryAddressViewHolder {
        val binding = StickerRadioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The mask is read from the market config each time a holder is created, not once per
        // adapter.
        val mask = marketConfigStore.requireConfig().postCodeMask
        return DeliveryAddressViewHolder(binding, onDeliveryAddressClick, mask)
    }
}
