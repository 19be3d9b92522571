package eu.welsalor.mobile.esizeme.repository

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.CustomerAccountScanId
import eu.welsalor.mobile.utils.result.Result

class SetEsizeMeScanAsDefault internal constructor(
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {

    /**
     * The Result of marking the scan as default is passed straight through.
     */
    suspend operator fun invoke(scanId: CustomerAccountScanId): Result<Unit> {
        return esizeMeScanRepository.setScanAsDefault(
            scanId = scanId,
        )
    }
}
