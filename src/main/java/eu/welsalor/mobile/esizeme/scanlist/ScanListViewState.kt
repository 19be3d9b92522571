/*
 * What the list screen renders: a ready list of ScanItems, or the empty state.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.ScanItem

sealed class ScanListViewState {
    data class Scans(val value: List<ScanItem>) : ScanListViewState()

    object Empty : ScanListViewState()
}
