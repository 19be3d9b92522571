/*
 * Converts the domain ScanListState into the view state the list renders, turning each scan into a
 * ScanItem.
 */
package eu.welsalor.mobile.esizeme.scanlist

import eu.welsalor.mobile.domain.model.esizeme.toScanItem

object ScanListMapper {
    fun map(state: ScanListState): ScanListViewState = state.toViewState()

    private fun ScanListState.toViewState(): ScanListViewState =
        when (this) {
            is ScanListState.Scans ->
                ScanListViewState.Scans(
                    scans.scans
                        .map { it.toScanItem() }
                        .sortedByDescending { it.isDefault },
                )
            ScanListState.Empty -> ScanListViewState.Empty
        }
}

fun ScanListState.map(): ScanListViewState = ScanListMapper.map(this)
