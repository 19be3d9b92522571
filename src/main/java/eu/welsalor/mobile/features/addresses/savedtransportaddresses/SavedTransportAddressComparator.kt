/*
 * Sorts saved transport addresses with default ones first.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses

import eu.welsalor.mobile.domain.model.address.SavedTransportAddress

internal class SavedTransportAddressComparator : Comparator<SavedTransportAddress> {

    /**
     * Swapped arguments put true before false; equal flags give 0.
     */
    override fun compare(address1: SavedTransportAddress, address2: SavedTransportAddress): Int =
        compareValues(address2.isDefault, address1.isDefault)
}
