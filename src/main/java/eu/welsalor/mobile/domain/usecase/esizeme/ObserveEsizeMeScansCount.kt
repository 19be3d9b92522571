/*
 * Emits the stored scan count whenever the store emits, skipping null values or null lists, so
 * nothing is emitted until a list exists.
 */
package eu.welsalor.mobile.domain.usecase.esizeme

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

public class ObserveEsizeMeScansCount(private val scansStore: EsizeMeScanStore) {
    public operator fun invoke(): Flow<Int> {
        val flow = scansStore.observeScans()
        val scansNotNullFlow = flow.mapNotNull { it?.scans }
        return scansNotNullFlow.map { it.size }
    }
}
