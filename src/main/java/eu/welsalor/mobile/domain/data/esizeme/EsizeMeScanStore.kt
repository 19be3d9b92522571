package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import kotlinx.coroutines.flow.Flow

/**
 * getAll and observeScans are nullable, so callers must handle no list.
 */
interface EsizeMeScanStore {
    fun getAll(): EsizeMeScanList?
    fun observeScans(): Flow<EsizeMeScanList?>
    fun saveAll(scans: EsizeMeScanList)
    fun clearScans()
    fun isLoaded(): Boolean
}
