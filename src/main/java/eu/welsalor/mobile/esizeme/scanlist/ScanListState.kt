/*
 * Domain-side list state: either the user's scan list, or Empty.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList

sealed class ScanListState {
    data class Scans(val scans: EsizeMeScanList) : ScanListState()

    object Empty : ScanListState()
}
