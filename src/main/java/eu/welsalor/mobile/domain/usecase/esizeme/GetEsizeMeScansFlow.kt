/*
 * Provides a live list of stored scans. When the store holds nothing yet, it first calls the
 * repository's fetch and ignores that call's Result.
 */
package eu.welsalor.mobile.domain.usecase.esizeme

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeAccountScans
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class GetEsizeMeScansFlow(
    private val esizeMeScansStore: EsizeMeScanStore,
    private val esizeMeScanRepository: EsizeMeAccountScans,
) {
    public suspend operator fun invoke(): Flow<List<EsizeMeScan>> {
        // Load the scans into the store when nothing has been stored yet
        if (esizeMeScansStore.getAll() == null) {
            esizeMeScanRepository.fetchScanList()
        }
        val flow = esizeMeScansStore.observeScans()
        // A null store value or a null scan list becomes an empty list, so collectors always
        // receive a non-null list.
        return flow.map { it?.scans.orEmpty() }
    }
}
