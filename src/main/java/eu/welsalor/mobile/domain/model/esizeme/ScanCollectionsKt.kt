/*
 * Helpers over scan lists: index or find scans by scan id, pick a preferred scan, test for
 * emptiness and turn any failed Result into an empty list.
 */
package eu.welsalor.mobile.domain.model.esizeme

import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

/**
 * If two scans share a scan id, the later one in the list wins the map entry.
 */
fun EsizeMeScanList.toScanMap(): Map<ScanId, EsizeMeScan> = scans.associateBy { it.scanId }

fun EsizeMeScanList.findScanById(scanId: ScanId?): EsizeMeScan? = scanId?.let { targetId -> scans.firstOrNull { it.scanId == targetId } }

// The default scan if there is one, otherwise the first scan (null for an empty list).
fun List<EsizeMeScan>.findPreferredScan(): EsizeMeScan? = firstOrNull { it.isDefault } ?: firstOrNull()

/**
 * getOrThrow runs only when there is no exception, so this never throws; any failure gives an
 * empty list.
 */
fun Result<EsizeMeScanList>.unwrapOrEmpty(): EsizeMeScanList = when (exceptionOrNull()) {
  null -> getOrThrow()
  else -> EsizeMeScanList(emptyList())
}

fun EsizeMeScanList.isEmpty(): Boolean = scans.isEmpty()
fun EsizeMeScanList.isNotEmpty(): Boolean = scans.isNotEmpty()
fun EsizeMeScanList.hasNoScans(): Boolean = scans.isEmpty()
