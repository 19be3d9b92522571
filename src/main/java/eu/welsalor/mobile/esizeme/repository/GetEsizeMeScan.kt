/*
 * Fetches the details of one account scan by id through the repository's fetchScanDetails.
 */
package eu.welsalor.mobile.esizeme.repository

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.utils.result.Result

class GetEsizeMeScan internal constructor(
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {
    /**
     * Returns the repository's Result as is, typed as a scan list rather than a single scan.
     */
    suspend fun getScan(scanId: CustomerAccountScanId): Result<EsizeMeScanList> {
        return esizeMeScanRepository.fetchScanDetails(
            id = scanId,
        )
    }
}
