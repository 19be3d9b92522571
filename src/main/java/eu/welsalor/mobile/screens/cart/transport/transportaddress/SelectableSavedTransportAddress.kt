/*
 * Pairs a saved transport address with its selection flag and express availability, for display in
 * a list.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.address.SavedTransportAddress

internal data class SelectableSavedTransportAddress(
    val address: SavedTransportAddress,
    val isSelected: Boolean,
    val cccExpressState: CccExpressAvailability,
)
