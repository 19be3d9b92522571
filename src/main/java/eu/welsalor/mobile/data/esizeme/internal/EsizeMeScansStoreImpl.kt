/*
 * Keeps esize.me scans in memory as a map keyed by ScanId inside a state flow, where null means
 * nothing is stored. saveAll replaces the whole map and clearScans sets it back to null. getAll
 * reads the current value and observeScans maps every emitted value into an EsizeMeScanList.
 * Because the source is a StateFlow, a new observer first receives the current value, then each
 * later change.
 */
package eu.welsalor.mobile.data.esizeme.internal

import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScanList
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.isNotEmpty
import eu.welsalor.mobile.domain.model.esizeme.toScanMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class EsizeMeScansStoreImpl : EsizeMeScanStore {

    /**
     * Null stays distinct from an empty map, so getAll and observers can report "nothing stored"
     * as null rather than as an empty list.
     */
    private val scansState: MutableStateFlow<Map<ScanId, EsizeMeScan>?> = MutableStateFlow(null)

    override fun observeScans(): Flow<EsizeMeScanList?> = EsizeMeScansFlow(scansState)

    /**
     * Returns false when the state is null and also when the stored list fails isNotEmpty.
     */
    override fun isLoaded(): Boolean = getAll()?.isNotEmpty() == true

    override fun saveAll(scans: EsizeMeScanList) {
        // Overwrites any earlier scans instead of merging with them.
        scansState.value = scans.toScanMap()
    }

    override fun clearScans() {
        scansState.value = null
    }

    override fun getAll(): EsizeMeScanList? = scansState.value?.let { EsizeMeScanList(it.values.toList()) }

    private class EsizeMeScansFlow(
        private val source: Flow<Map<ScanId, EsizeMeScan>?>,
    ) : Flow<EsizeMeScanList?> {

        override suspend fun collect(collector: FlowCollector<EsizeMeScanList?>) {
            // Wraps the downstream collector, so each map from the state flow is converted before
            // it is passed on.
            source.collect(EsizeMeScansFlowCollector(collector))
        }

        private class EsizeMeScansFlowCollector(
            private val collector: FlowCollector<EsizeMeScanList?>,
        ) : FlowCollector<Map<ScanId, EsizeMeScan>?> {

            override suspend fun emit(value: Map<ScanId, EsizeMeScan>?) {
                // A null map is forwarded as null. Otherwise the map's values become a new list.
                collector.emit(value?.values?.toList()?.let { EsizeMeScanList(it) })
            }
        }
    }
}
