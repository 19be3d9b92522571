package eu.welsalor.mobile.domain.data.esizeme

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import kotlinx.coroutines.flow.Flow

/**
 * all and observeScans are nullable, so callers must handle no list.
 */
interface EsizeMeScanStore {
    val all: EsizeMeScanList?
    fun observeScans(): Flow<EsizeMeScanList?>
    fun setScans(scans: EsizeMeScanList)
    fun clearScans()
    fun isLoaded(): Boolean
}
