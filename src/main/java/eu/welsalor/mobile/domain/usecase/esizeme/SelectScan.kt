/*
 * Stores the chosen scan ID in the selection holder, which ScanSelector checks before falling back
 * to the preferred scan.
 */
package eu.welsalor.mobile.domain.usecase.esizeme

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder
import eu.welsalor.mobile.domain.model.esizeme.ScanId

public class SelectScan(
    private val scanSelectionCache: EsizeMeSelectionHolder,
) {
    public fun select(scanId: ScanId) {
        scanSelectionCache.setSelection(scanId)
    }
}
