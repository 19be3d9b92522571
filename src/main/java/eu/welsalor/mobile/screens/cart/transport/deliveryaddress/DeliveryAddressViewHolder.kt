/*
 * Fills one delivery-address row: it sets the radio button's checked state, the formatted
 * recipient name, a street line, and a line with the masked post code and the city. bind sets
 * every text and both listeners on each call, so a recycled holder shows only the newly bound
 * address. The row and its radio button both report that same address to the click callback.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.databinding.StickerRadioBinding
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.libraries.utils.formatter.common.formatUserName
import eu.welsalor.mobile.utils.formatter.postcode.PostCodeFormatter

class DeliveryAddressViewHolder(
    private val binding: StickerRadioBinding,
    private val onDeliveryAddressClick: (SelectableDeliveryAddress) -> Unit,
    private val postCodeMask: PostCodeMask,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The apartment part of the street is separated by a slash. Post code formatting uses the mask
     * given at construction, not one held by the item.
     */
    fun bind(address: SelectableDeliveryAddress) {
        setSelected(address.isSelected)
        binding.thirdText.text = address.address.userName.formatUserName()
        binding.firstText.text = formatStreet(address.address.address)
        binding.secondText.text = formatPostCodeLine(postCodeMask, address = address.address.address)
        bindClickListeners(address)
    }

    private fun bindClickListeners(
        selectableAddress: SelectableDeliveryAddress,
    ) {
        // Each bind replaces both listeners, so they capture the latest bound address rather than
        // one from an earlier item.
        binding.root.setOnClickListener { onDeliveryAddressClick(selectableAddress) }
        binding.radioButton.setOnClickListener { onDeliveryAddressClick(selectableAddress) }
    }

    /**
     * With street "Main", house "5" and apartment "3" this gives "Main 5/3"; with a null or blank
     * apartment it gives "Main 5".
     */
    private fun formatStreet(address: Address.WithRecipent): String =
        if (address.apartmentNumber.isNullOrBlank()) {
            "${address.street} ${address.houseNumber}"
        } else {
            "${address.street} ${address.houseNumber}/${address.apartmentNumber}"
        }

    private fun setSelected(isSelected: Boolean) {
        binding.radioButton.isChecked = isSelected
    }

    /**
     * The post code is passed through PostCodeFormatter with the holder's mask, then joined to the
     * city by a single space.
     */
    private fun formatPostCodeLine(postCodeMask: PostCodeMask, address: Address): String =
        "${maskPostCode(postCodeMask, address.postCode).code} ${address.city}"

    private fun maskPostCode(postCodeMask: PostCodeMask, postCode: PostCode): PostCode =
        PostCodeFormatter.format(postCodeMask, postCode)

}
