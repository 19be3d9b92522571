/*
 * Fetches the account's scan list from the repository on every call and returns its Result as is,
 * with nothing cached here.
 */
package eu.welsalor.mobile.domain.usecase.esizeme

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.utils.result.Result

public class GetEsizeMeScan(
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {
    public suspend operator fun invoke(): Result<EsizeMeScanList> {
        return esizeMeScanRepository.fetchScanList()
    }
}
