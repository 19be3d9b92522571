/*
 * Tells a list differ how to compare saved transport addresses: rows match by address id, and any
 * change in the wrapper's other fields redraws the row.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.recyclerview.widget.DiffUtil

internal object AddressItemCallback : DiffUtil.ItemCallback<SelectableSavedTransportAddress>() {
    override fun areItemsTheSame(
        oldItem: SelectableSavedTransportAddress,
        newItem: SelectableSavedTransportAddress
    ) = oldItem.address.id == newItem.address.id

    override fun areContentsTheSame(
        oldItem: SelectableSavedTransportAddress,
        newItem: SelectableSavedTransportAddress
    ) =
        oldItem == newItem
}
