/*
 * Callbacks that a scan row's popup menu fires to remove a scan or to make it the default.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.ScanItem

interface ScanActions {
    fun onRemove(scan: ScanItem)

    fun onSetDefault(scan: ScanItem)
}
