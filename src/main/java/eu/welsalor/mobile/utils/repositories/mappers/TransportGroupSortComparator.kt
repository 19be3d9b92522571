/*
 * Orders transport groups by ascending sortOrder, treating a missing sortOrder as 0, so unnumbered
 * groups rank with zero.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity

internal class TransportGroupSortComparator : Comparator<TransportGroupEntity> {
    override fun compare(a: TransportGroupEntity, b: TransportGroupEntity): Int {
        val left = a.sortOrder ?: 0
        val right = b.sortOrder ?: 0
        return left.compareTo(right)
    }
}
