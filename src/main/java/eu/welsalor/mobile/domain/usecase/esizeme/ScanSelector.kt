package eu.welsalor.mobile.domain.usecase.esizeme

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeSelectionHolder
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.findPreferredScan

public class ScanSelector(
    private val scanSelectionCache: EsizeMeSelectionHolder,
) {

    /**
     * If none has been previously selected as in [SelectScan], the preferred by [findPreferredScan] is returned.
     */
    public fun selectScan(scans: List<EsizeMeScan>): EsizeMeScan? {
        val selectedId = scanSelectionCache.getSelection()
        // A stored id that matches no scan in the list also falls back to the preferred scan.
        return selectedId?.let { id -> scans.find { it.scanId == id } } ?: scans.findPreferredScan()
    }
}
