package eu.welsalor.mobile.esizeme.scancache

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.findScanById
import eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector
import eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans

/**
 * Looks for a scan based on given scanId and returns if found,
 * if not found returns the last selected or default scan.
 */
class GetScanByIdOrLastSelectedScanOrDefault(
    private val getOrFetchEsizeMeScans: GetOrFetchEsizeMeScans,
    private val getLastSelectedScanOrDefault: ScanSelector,
) {
    /**
     * When findScanById gives null, the selector chooses from the whole scan list, which may be
     * empty.
     */
    suspend fun getScanOrDefault(chosenScanId: ScanId?): EsizeMeScan? {
        // May trigger a fetch; the default no-op callbacks are used.
        val eventuallyScans: EsizeMeScanList = getOrFetchEsizeMeScans()
        return eventuallyScans
            .findScanById(chosenScanId)
            ?: getLastSelectedScanOrDefault.selectScan(eventuallyScans.scans)
    }
}
