/*
 * Pairs a recipient address with a flag marking it as the default.
 */
package eu.welsalor.mobile.forms.transportAddress

import eu.welsalor.mobile.domain.model.address.Address

data class TransportAddressForm(
    val isDefault: Boolean,
    val address: Address.WithRecipent
)
