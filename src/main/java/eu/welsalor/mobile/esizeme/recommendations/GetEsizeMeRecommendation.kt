/*
 * Gets a size recommendation for a model code by choosing one of the user's scans and uploading it
 * together with that code. Scans are loaded or fetched first, and the one matching the chosen id
 * is preferred. When that lookup returns null, the selector picks a scan from the whole list.
 */
package eu.welsalor.mobile.esizeme.recommendations

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanRepository
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.findScanById
import eu.welsalor.mobile.domain.usecase.esizeme.ScanSelector
import eu.welsalor.mobile.esizeme.repository.GetOrFetchEsizeMeScans
import eu.welsalor.mobile.utils.result.getOrNull

class GetEsizeMeRecommendation(
    private val recommendationRepository: EsizeMeScanRepository,
    private val getOrFetchEsizeMeScans: GetOrFetchEsizeMeScans,
    private val getLastSelectedScanOrDefault: ScanSelector,
) {
    suspend fun getRecommendation(modelCode: String, chosenScanId: ScanId?): RecommendedSize? {
        // No scan means no upload and a null recommendation.
        val scan = getScan(chosenScanId) ?: return null
        // getOrNull turns a failed upload into null, so callers cannot tell it apart from having
        // no scan.
        return recommendationRepository.uploadScan(modelCode, scan).getOrNull()
    }

    private suspend fun getScan(chosenScanId: ScanId?): EsizeMeScan? {
        val scans = getOrFetchEsizeMeScans()
        return scans.findScanById(chosenScanId)
            ?: getLastSelectedScanOrDefault.selectScan(scans.scans)
    }
}
