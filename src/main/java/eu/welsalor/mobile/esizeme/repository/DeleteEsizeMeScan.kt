/*
 * Deletes an eSizeMe account scan by id through the scans repository, either returning only
 * success or failure, or, through invoke, the scan list left afterwards.
 */
package eu.welsalor.mobile.esizeme.repository

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.utils.result.Result

class DeleteEsizeMeScan internal constructor(
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {

    /**
     * Hands the id straight to the repository's deleteScan and returns its Result unchanged, with
     * no scan list, unlike invoke.
     */
    suspend fun deleteScan(scanId: CustomerAccountScanId): Result<Unit> {
        return esizeMeScanRepository.deleteScan(
            scanId = scanId,
        )
    }

    /** Removes the scan and yields the scan list left after the removal. */
    suspend operator fun invoke(scanId: CustomerAccountScanId): Result<EsizeMeScanList> =
        esizeMeScanRepository.removeScan(scanId)
}
